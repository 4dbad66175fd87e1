/*
 * Holds the signed-in user's login name and key, token, user id and account, plus a map of named
 * values fed by change events. Every field starts null and is set separately through its setter;
 * nothing is validated.
 */
package com.example.model;

import java.util.HashMap;
import java.util.Map;

public class DataStore {

    private String loginName;

    private String loginKey;

    private String token;

    private String userId;

    private String account;

    /**
     * Keeps the latest value per name: a repeated name overwrites the earlier value, and getValue
     * gives null for a name never applied.
     */
    private final Map<String, String> values = new HashMap<>();

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public void setLoginKey(String loginKey) {
        this.loginKey = loginKey;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void applyChange(ChangeEvent event) {
        // A null event throws NullPointerException here.
        values.put(event.getName(), event.getValue());
    }

    public String getLoginName() {
        return loginName;
    }

    public String getLoginKey() {
        return loginKey;
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }

    public String getAccount() {
        return account;
    }

    public String getValue(String name) {
        return values.get(name);
    }
}
