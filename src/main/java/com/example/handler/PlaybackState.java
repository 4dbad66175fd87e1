/*
 * Lists the playback states; BUKA_1 is the only constant.
 */
package com.example.handler;

public enum PlaybackState {
    BUKA_1
}
