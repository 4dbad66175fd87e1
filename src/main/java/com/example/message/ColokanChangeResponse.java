/*
 * Immutable pair of a status code and a string payload. In the tests the payload is a JSON object
 * holding name and value.
 */
package com.example.message;

public class ColokanChangeResponse {

    private final int statusCode;

    private final String payload;

    public ColokanChangeResponse(int statusCode, String payload) {
        this.statusCode = statusCode;
        this.payload = payload;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getPayload() {
        return payload;
    }
}
