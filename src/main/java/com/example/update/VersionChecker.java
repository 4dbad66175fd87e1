/*
 * Asks a version server whether a newer app release exists and reduces the answer to a status
 * code: 0 up to date, 1 optional update, 2 critical update, 3 no answer. checkForUpdate first
 * requires an active, connected network. It then runs VersionDownloader and blocks on its result,
 * Base64-decodes the reply and hands the JSON text to parseUpdateStatus.
 */
package com.example.update;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Base64;
import android.util.Log;

import com.example.mobile_client.SplashScreen;

import java.util.concurrent.ExecutionException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Download version information and determine if update is available
 *
 */
public class VersionChecker {

    private Context appContext;

    public VersionChecker(Context context) {
        this.appContext = context;
    }

    /**
     * @param json version information
     * @return update status
     */
    private int parseUpdateStatus(String json) {

        // Strings are compared for equality, not order, so any mismatch counts as an update. For
        // example, local "1.2" against latestVersion "1.3" gives 2 when criticalUpdate is true and
        // 1 when it is false. Malformed JSON or a missing key throws JSONException and yields 0.
        try {
            JSONObject jsonObject = new JSONObject(json);
            if (!SplashScreen.appVersion.equals(jsonObject.getString("latestVersion"))) {
                return (!jsonObject.getBoolean("criticalUpdate") ? 1 : 2);
            } else return 0;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return 0;

    }

    /**
     * Blocks the calling thread through get() until the download task ends. Returns 3 when there
     * is no connectivity service, no connected network, or the wait is interrupted or the task
     * fails.
     */
    public int checkForUpdate() {
        ConnectivityManager connMgr = (ConnectivityManager)
                appContext.getSystemService(Context.CONNECTIVITY_SERVICE);

        // For a network to be available
        if (connMgr != null) {
            // Network info at device
            NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();

            // If network exists and valid state it will be connected
            if (networkInfo != null && networkInfo.isConnected()) {
                // Default the response to empty
                String check = "";
                int status = 3;
                // Download on a background thread and wait for the result
                try {
                    // The version.url system property overrides the address; otherwise the
                    // built-in default is used.
                    check = new VersionDownloader(this).execute(System.getProperty("version.url", "http://version-host.example/depversion.json")).get();
                    Log.d("checkForUpdate", check);
                    if (check.length() == 0 || check == "failed" || check == "404") {
                        return status;
                    }
                    // Base64-encoded information
                    byte[] valueDecoded = Base64.decode(check, Base64.DEFAULT);
                    check = new String(valueDecoded);
                    Log.d("checkForUpdate", check);

                } catch (InterruptedException e) {
                    e.printStackTrace();
                    return status;
                } catch (ExecutionException e) {
                    e.printStackTrace();
                    return status;
                }
                return parseUpdateStatus(check);
            }
        }
        return 3;


    }


}
