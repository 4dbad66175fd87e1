/*
 * Prints the splash text instead of asserting it. Unlike SplashScreenTest it starts no local
 * server, so the check reaches whatever version.url is given on the command line.
 */
package com.example.mobile_client;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app under Robolectric and prints what the splash screen shows:
 * mvn -q test -Dtest=LaunchSplashScreen -Dversion.url=http://127.0.0.1:PORT/depversion.json
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchSplashScreen {

    @Test
    public void launch() {
        System.out.println("SplashScreen shows: " + SplashScreenTest.shown());
    }
}
