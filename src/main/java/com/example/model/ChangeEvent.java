/*
 * Parses a change notification's JSON payload into an immutable name/value pair. Because the
 * constructor is private, fromPayload is the only way to build one.
 */
package com.example.model;

import org.json.JSONException;
import org.json.JSONObject;

public class ChangeEvent {

    private final String name;

    private final String value;

    private ChangeEvent(String name, String value) {
        this.name = name;
        this.value = value;
    }

    /**
     * @param payload JSON object with "name" and "value"
     * @return the event, or null where the payload is null or no such object
     */
    public static ChangeEvent fromPayload(String payload) {
        if (payload == null) {
            return null;
        }
        try {
            // getString throws JSONException when a key is missing, and the constructor throws it
            // when the text is not complete JSON. So a truncated payload such as {"name":"volume"
            // yields null instead of an exception.
            JSONObject jsonObject = new JSONObject(payload);
            return new ChangeEvent(jsonObject.getString("name"), jsonObject.getString("value"));
        } catch (JSONException e) {
            return null;
        }
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        return "ChangeEvent{name=" + name + ", value=" + value + "}";
    }
}
