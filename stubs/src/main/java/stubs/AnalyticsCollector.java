/*
 * Stand-in for the analytics server, which is not rebuilt: an HTTP server on loopback that takes
 * the analytics request thread's POSTs, keeps the form field "data" of each, and answers 200 with
 * {"errors":0}. Point GreeAnalyticsCore.setURL at url().
 */
package stubs;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class AnalyticsCollector {

    private final HttpServer server;
    private final List<String> received = new ArrayList<String>();

    public AnalyticsCollector() throws IOException {
        this(0);
    }

    /** @param port the loopback port to listen on, 0 for any free one */
    public AnalyticsCollector(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            String body = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
            for (String pair : body.split("&")) {
                if (pair.startsWith("data=")) {
                    synchronized (received) {
                        received.add(URLDecoder.decode(pair.substring(5), "UTF-8"));
                        received.notifyAll();
                    }
                }
            }
            byte[] answer = "{\"errors\":0}".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        server.start();
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0;) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/v1";
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** @return the "data" field of every POST received so far */
    public List<String> received() {
        synchronized (received) {
            return new ArrayList<String>(received);
        }
    }

    /** Waits up to the given time until at least count POSTs have arrived. */
    public List<String> awaitReceived(int count, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        synchronized (received) {
            while (received.size() < count && System.currentTimeMillis() < end) {
                received.wait(Math.max(1, end - System.currentTimeMillis()));
            }
            return new ArrayList<String>(received);
        }
    }

    public void stop() {
        server.stop(0);
    }
}
