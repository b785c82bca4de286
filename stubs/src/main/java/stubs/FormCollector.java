/*
 * Stand-in for the servers that collect the game's reports, which are not rebuilt: an HTTP server
 * on loopback that keeps the form fields of every POST it receives and answers each with a fixed
 * JSON body. It serves as the analytics collector (answering {"errors":0} to the request thread's
 * form field "data", and {"status":"ok"} to the SDK's status check, which it does not keep) and as
 * the crash-report collector.
 */
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FormCollector {

    public static final String ANALYTICS_ANSWER = "{\"errors\":0}";

    private final HttpServer server;
    private final List<Map<String, String>> received = new ArrayList<Map<String, String>>();

    /**
     * @param port the loopback port to listen on, 0 for any free one
     * @param answer the JSON body of every answer
     */
    public FormCollector(int port, String answer) throws IOException {
        final byte[] body = answer.getBytes(StandardCharsets.UTF_8);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/index.php/admin/status", exchange -> {
            answer(exchange, "{\"status\":\"ok\"}".getBytes(StandardCharsets.UTF_8));
        });
        server.createContext("/", exchange -> {
            Map<String, String> form = new HashMap<String, String>();
            form.put("path", exchange.getRequestURI().getPath());
            for (String pair : new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8).split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
            synchronized (received) {
                received.add(form);
                received.notifyAll();
            }
            answer(exchange, body);
        });
        server.start();
    }

    private static void answer(HttpExchange exchange, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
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
        return "http://127.0.0.1:" + port();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /**
     * Waits up to the given time until at least count POSTs have arrived.
     *
     * @return the form fields of each POST received so far, with its path under "path"
     */
    public List<Map<String, String>> awaitReceived(int count, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        synchronized (received) {
            while (received.size() < count && System.currentTimeMillis() < end) {
                received.wait(Math.max(1, end - System.currentTimeMillis()));
            }
            return new ArrayList<Map<String, String>>(received);
        }
    }

    public void stop() {
        server.stop(0);
    }
}
