/*
 * Contract for handing a RequestMessage and an Android Handler to whatever delivers requests; it
 * may throw RequestException or IOException.
 */
package com.example.registry;

import android.os.Handler;

import com.example.message.RequestMessage;

import java.io.IOException;

public interface RequestCallback {
    void deliver(RequestMessage requestMessage, Handler handler) throws RequestException, IOException;
}
