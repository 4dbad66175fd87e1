/*
 * Callback receiving an ErrorMessage along with the login name and key.
 */
package com.example.registry;

import com.example.message.ErrorMessage;

public interface ErrorReceiver {
    void handleError(ErrorMessage message, String loginName, String loginKey);
}
