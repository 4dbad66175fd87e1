/*
 * Immutable pair of a status code and error text, both set in the constructor; the tests pass null
 * text.
 */
package com.example.message;

public class ErrorMessage {

    private final int statusCode;

    private final String errorText;

    public ErrorMessage(int statusCode, String errorText) {
        this.statusCode = statusCode;
        this.errorText = errorText;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getErrorText() {
        return errorText;
    }
}
