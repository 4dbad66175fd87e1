// Stand-in for the version host (version-host.example), which this machine can't reach.
// Run: java stubs/VersionServer.java PORT LATEST_VERSION CRITICAL
// On 127.0.0.1:PORT it answers GET /depversion.json with the Base64 of
// {"latestVersion": LATEST_VERSION, "criticalUpdate": CRITICAL}, and 404 on any other path.

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

public class VersionServer {

    public static void main(String[] args) throws Exception {
        int port = Integer.parseInt(args[0]);
        String json = "{\"latestVersion\": \"" + args[1] + "\", \"criticalUpdate\": "
                + Boolean.parseBoolean(args[2]) + "}";
        byte[] body = Base64.getEncoder().encode(json.getBytes(StandardCharsets.UTF_8));
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            boolean found = "GET".equals(exchange.getRequestMethod())
                    && "/depversion.json".equals(exchange.getRequestURI().getPath());
            exchange.sendResponseHeaders(found ? 200 : 404, found ? body.length : -1);
            if (found) {
                exchange.getResponseBody().write(body);
            }
            exchange.close();
        });
        server.start();
        System.out.println("Version host stand-in on http://127.0.0.1:" + port + "/depversion.json: " + json);
    }
}
