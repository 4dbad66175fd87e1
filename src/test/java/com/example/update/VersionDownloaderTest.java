/*
 * Checks that VersionDownloader reports a missing version file as the string "404". The server has
 * no contexts, so every path gets a 404. doInBackground is called directly on the test thread,
 * with null passed to the constructor.
 */
package com.example.update;

import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VersionDownloaderTest {

    @Test
    public void notFoundGivesTheNotFoundMarker() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.start();
        try {
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/depversion.json";
            assertEquals("404", new VersionDownloader(null).doInBackground(url));
        } finally {
            // Stopped in finally so that a failed assertion does not leave the port bound.
            server.stop(0);
        }
    }
}
