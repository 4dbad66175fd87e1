/*
 * Fetches a URL on an AsyncTask background thread and returns the body as text, or a marker
 * string: "404" for a not-found response and "failed" for any I/O error. VersionChecker reads the
 * result through get(), so onPostExecute adds nothing beyond the base class.
 */
package com.example.update;

import android.os.AsyncTask;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;

class VersionDownloader extends AsyncTask<String, Void, String> {

    final VersionChecker checker;

    VersionDownloader(VersionChecker checker) {
        this.checker = checker;
    }


    private String downloadUrl(String urlString) throws IOException {
        InputStream is = null;
        try {
            URL url = new URL(urlString);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            // Both limits are 1500 ms, so a slow server ends in an IOException that doInBackground
            // turns into "failed".
            conn.setReadTimeout(1500);
            conn.setConnectTimeout(1500);
            conn.setRequestMethod("GET");
            conn.setDoInput(true);

            conn.connect();
            int response = conn.getResponseCode();
            Log.d("downloadUrl", "The response is: " + response);
            // Other error statuses make getInputStream throw, which doInBackground also reports as
            // "failed".
            if (response == 404) {
                return "404";
            }
            Log.d("downloadUrl", conn.getInputStream() + "");
            is = conn.getInputStream();

            // Convert the InputStream into a string
            String contentAsString = readStream(is, 150);
            Log.d("downloadUrl", contentAsString);
            return contentAsString;

        } finally {
            // Closing in finally releases the stream whether reading succeeds or throws; the 404
            // path never opens it.
            if (is != null) {
                is.close();
            }
        }
    }


    /**
     * length sets the chunk size, not a cap. A 400-character body is read as 150, 150 and 100
     * characters before read returns -1, and all of it is returned.
     */
    public String readStream(InputStream stream, int length) throws IOException {
        Reader reader = new InputStreamReader(stream, "UTF-8");
        char[] buffer = new char[length];
        StringBuilder content = new StringBuilder();
        int count;
        while ((count = reader.read(buffer)) != -1) {
            content.append(buffer, 0, count);
        }
        return content.toString();
    }


    protected String doInBackground(String... urls) {

        // urls comes from the execute() call: urls[0] is the url.
        try {
            Log.d("doInBackground", "Return value: " + downloadUrl(urls[0]));
            return downloadUrl(urls[0]);
        } catch (IOException e) {
            Log.d("doInBackground", "Failed value: " + e.getMessage());
            return "failed";
        }
    }

    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);
    }
}
