/*
 * Callback receiving a ResponseMessage along with the login name and key.
 */
package com.example.registry;

import com.example.message.ResponseMessage;

public interface DataReceiver {
    void handleResponse(ResponseMessage responseMessage, String loginName, String loginKey);
}
