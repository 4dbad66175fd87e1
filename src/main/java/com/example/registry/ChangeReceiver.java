/*
 * Callback that receives a ColokanChangeResponse through handleChange.
 */
package com.example.registry;

import com.example.message.ColokanChangeResponse;

public interface ChangeReceiver {
    void handleChange(ColokanChangeResponse response);
}
