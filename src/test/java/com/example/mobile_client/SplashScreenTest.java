/*
 * Serves a Base64-encoded version file from a local HttpServer and checks the text SplashScreen
 * shows for each outcome. Before each test the server binds port 0, so the OS picks a free port,
 * and version.url is pointed at it; after each test both are undone. Each helper builds the JSON,
 * encodes it and then launches the activity, whose check fetches the file.
 */
package com.example.mobile_client;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.util.Base64;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

    private HttpServer server;

    /**
     * Body for the next request, written by shownFor before the activity is launched; the handler
     * reads it anew on every request.
     */
    private String versionFile;

    private String baseUrl;

    @Before
    public void serveVersionFile() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Paths matching no context, such as /other.json, get HttpServer's default 404.
        server.createContext("/depversion.json", exchange -> {
            byte[] body = versionFile.getBytes();
            // The declared length must equal the bytes written, which holds because the whole body
            // is written in one call.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
        // Set after start() so the real port is known; the launched checks get the server URL
        // through this property.
        System.setProperty("version.url", baseUrl + "/depversion.json");
    }

    @After
    public void stop() {
        server.stop(0);
        // Cleared so a URL left by one test cannot point a later test at this stopped server.
        System.clearProperty("version.url");
    }

    private String shownWith(String latestVersion, boolean critical) {
        return shownFor("{\"latestVersion\": \"" + latestVersion + "\", \"criticalUpdate\": " + critical + "}");
    }

    private String shownFor(String json) {
        // NO_WRAP keeps the Base64 on a single line with no line breaks.
        versionFile = Base64.encodeToString(json.getBytes(), Base64.NO_WRAP);
        return shown();
    }

    static String shown() {
        // setupActivity runs onCreate, so the version check runs here, once per call.
        SplashScreen activity = Robolectric.setupActivity(SplashScreen.class);
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The TextView is the content frame's only child, because onCreate set it as the whole
        // content view.
        return ((TextView) content.getChildAt(0)).getText().toString();
    }

    @Test
    public void sameVersionIsUpToDate() {
        // Passing appVersion itself as the latest version makes the two versions equal.
        assertEquals("Up to date", shownWith(SplashScreen.appVersion, false));
    }

    @Test
    public void newerVersionIsAnUpdate() {
        assertEquals("Update available", shownWith("1.1", false));
    }

    @Test
    public void newerCriticalVersionIsCritical() {
        assertEquals("Critical update", shownWith("1.1", true));
    }

    @Test
    public void longVersionFileIsReadWhole() {
        // The 200-character notes field places the version keys more than 200 characters into the
        // JSON, checking that the whole body is read.
        String json = "{\"notes\": \"" + "x".repeat(200) + "\", \"latestVersion\": \"1.1\", \"criticalUpdate\": false}";
        assertEquals("Update available", shownFor(json));
    }

    @Test
    public void missingFileOrHostFailsTheCheck() {
        // The first request goes to a path with no context (404). The second goes to the right
        // path after the server has stopped, so the connection itself fails.
        System.setProperty("version.url", baseUrl + "/other.json");
        assertEquals("Update check failed", shown());
        server.stop(0);
        System.setProperty("version.url", baseUrl + "/depversion.json");
        assertEquals("Update check failed", shown());
    }

    @Test
    public void noNetworkFailsTheCheck() {
        ConnectivityManager connMgr = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With null active network info the check fails, even though the server is still running.
        shadowOf(connMgr).setActiveNetworkInfo(null);
        assertEquals("Update check failed", shownWith("1.1", true));
    }
}
