/*
 * Immutable login reply carrying a status code, message text, token, user id and account, all
 * fixed in the constructor. The handler tests show a 201 reply copying the token, user id and
 * account into DataStore, while a 401 reply stores nothing.
 */
package com.example.message;

public class ResponseMessage {

    private final int statusCode;

    private final String message;

    private final String token;

    private final String userId;

    private final String account;

    public ResponseMessage(int statusCode, String message, String token, String userId, String account) {
        this.statusCode = statusCode;
        this.message = message;
        this.token = token;
        this.userId = userId;
        this.account = account;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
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
}
