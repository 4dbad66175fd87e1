/*
 * Launch activity that runs one version check in onCreate and shows its outcome as the screen's
 * only text.
 */
package com.example.mobile_client;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.example.update.VersionChecker;

/**
 * The app's start: checks for an update and shows the result
 */
public class SplashScreen extends Activity {

    /**
     * SplashScreenTest serves this value as the latest version to get "Up to date".
     */
    public static String appVersion = "1.0";

    /**
     * Indexed by checkForUpdate's result, so 0 through 3 map in order; any other value throws
     * ArrayIndexOutOfBoundsException.
     */
    private static final String[] STATUS_TEXT = {
            "Up to date", "Update available", "Critical update", "Update check failed"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView textView = new TextView(this);
        textView.setText(STATUS_TEXT[new VersionChecker(this).checkForUpdate()]);
        setContentView(textView);
    }
}
