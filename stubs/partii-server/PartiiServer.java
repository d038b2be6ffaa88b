// Stand-in for the Partii server (model download and licence check), not the real server:
// it listens on the loopback address and refuses every request with HTTP 403, because the app's
// API key is a placeholder and the licence check stays in force.
//
// Standalone: java stubs/partii-server/PartiiServer.java [port]   (default 8093; Ctrl-C stops it)
// In tests:   try (PartiiServer server = PartiiServer.start(8093)) { ... }
package partiiserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/**
 * Answers every request, whatever its method or path, with 403 and a short text body.
 */
public final class PartiiServer implements AutoCloseable {

    public static final int DEFAULT_PORT = 8093;

    static final byte[] REFUSAL = "Partii: the API key is refused.\n".getBytes(StandardCharsets.UTF_8);

    private final HttpServer server;

    private PartiiServer(HttpServer server) {
        this.server = server;
    }

    /**
     * Listens on the loopback address at port (0 picks a free one, see getPort) until close.
     */
    public static PartiiServer start(int port) throws IOException {
        return start(port, false);
    }

    private static PartiiServer start(int port, final boolean verbose) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                try (InputStream body = exchange.getRequestBody()) {
                    body.transferTo(OutputStream.nullOutputStream());
                }
                boolean head = "HEAD".equalsIgnoreCase(exchange.getRequestMethod());
                exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
                exchange.sendResponseHeaders(403, head ? -1 : REFUSAL.length);
                if (!head) {
                    try (OutputStream out = exchange.getResponseBody()) {
                        out.write(REFUSAL);
                    }
                }
                exchange.close();
                if (verbose) {
                    System.out.println("403 " + exchange.getRequestMethod() + " " + exchange.getRequestURI());
                }
            }
        });
        server.start();
        return new PartiiServer(server);
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /**
     * Stops listening at once.
     */
    @Override
    public void close() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        PartiiServer server = start(port, true);
        System.out.println("Partii server stand-in on http://" + InetAddress.getLoopbackAddress().getHostAddress()
                + ":" + server.getPort() + "/ refusing every request (403)");
    }
}
