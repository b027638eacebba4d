package backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Stands in for the app's backend (its hosts are *.example placeholders): a small HTTP server that speaks
 * the app's wire format (see {@link Wire}) and keeps its {@link State} in memory, seeded from
 * stubs/backend/seed.json (one top-level key per area).
 *
 * Routing: a request whose path has a plain route ({@link #route}) gets that route's JSON answer; any other
 * request is a wire call routed on its endpoint code, the last segment of its path ({@link #endpoint}).
 * An unknown code answers 404, an undecodable "details" 400. The seed names its placeholder images as
 * "/img/NAME.png" (files in stubs/backend/img, served under that path); answers carry them as full URLs on
 * this server's address.
 *
 * The endpoints of each area are registered by a class of this package whose name ends in "Area" and that
 * implements {@link Area}; every such class is found and registered when the server starts.
 */
public final class Backend {
    /** Answers a wire call: the decrypted request in, the answer JSON out (encrypted by the server). */
    public interface Endpoint {
        JsonObject answer(Request request) throws Exception;
    }

    /** Answers a call that is not in the wire format with plain JSON text. */
    public interface PlainRoute {
        String answer(Request request) throws Exception;
    }

    /** Thrown by a handler to answer with an HTTP error status. */
    public static final class Status extends RuntimeException {
        final int code;

        public Status(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    public final State state;
    private final Map<String, Endpoint> endpoints = new HashMap<>();
    private final Map<String, PlainRoute> routes = new HashMap<>();
    private HttpServer server;

    public Backend(JsonObject seed) {
        state = new State(seed);
        for (Area area : Area.all()) area.register(this);
    }

    /** Registers the handler of an endpoint code (the last path segment of the app's URL). */
    public void endpoint(String code, Endpoint handler) {
        if (endpoints.put(code, handler) != null) throw new IllegalStateException("endpoint registered twice: " + code);
    }

    /** Registers a plain JSON route by path; a path ending in "/*" takes every path under it. */
    public void route(String path, PlainRoute handler) {
        if (routes.put(path, handler) != null) throw new IllegalStateException("route registered twice: " + path);
    }

    /** Starts a server on 127.0.0.1 at the port (0: a free one), seeded from stubs/backend/seed.json. */
    public static Backend start(int port) throws IOException {
        JsonObject seed = JsonParser.parseString(new String(
                Files.readAllBytes(Paths.get("stubs", "backend", "seed.json")), StandardCharsets.UTF_8)).getAsJsonObject();
        Backend backend = new Backend(seed);
        backend.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        backend.server.createContext("/", backend::handle);
        backend.server.createContext("/img/", Backend::image);
        backend.server.setExecutor(Executors.newCachedThreadPool());
        backend.server.start();
        return backend;
    }

    /** The base URL to give the app as the system property api.base. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        String body;
        try {
            Request request = new Request(exchange.getRequestMethod(), exchange.getRequestURI(),
                    exchange.getRequestHeaders().getFirst("Content-Type"), exchange.getRequestBody().readAllBytes());
            PlainRoute route = routeFor(request.path);
            synchronized (state) {
                if (route != null) {
                    body = route.answer(request);
                } else {
                    Endpoint endpoint = endpoints.get(request.code);
                    if (endpoint == null) throw new Status(404, "unknown endpoint code " + request.code);
                    Wire.readCall(request);
                    body = Wire.answer(endpoint.answer(request).toString().replace("\"/img/", "\"" + url() + "/img/"));
                }
            }
        } catch (Status e) {
            status = e.code;
            body = error(e.getMessage());
        } catch (Exception e) {
            status = 500;
            body = error(String.valueOf(e));
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static void image(HttpExchange exchange) throws IOException {
        Path file = Paths.get("stubs", "backend", "img").resolve(Paths.get(exchange.getRequestURI().getPath()).getFileName());
        if (!Files.isRegularFile(file)) {
            exchange.sendResponseHeaders(404, -1);
        } else {
            exchange.getResponseHeaders().set("Content-Type", "image/png");
            exchange.sendResponseHeaders(200, Files.size(file));
            try (OutputStream out = exchange.getResponseBody()) {
                Files.copy(file, out);
            }
        }
        exchange.close();
    }

    private PlainRoute routeFor(String path) {
        PlainRoute route = routes.get(path);
        for (int i = path.lastIndexOf('/'); route == null && i >= 0; i = path.lastIndexOf('/', i - 1)) {
            route = routes.get(path.substring(0, i) + "/*");
        }
        return route;
    }

    private static String error(String message) {
        JsonObject error = new JsonObject();
        error.addProperty("error", message);
        return error.toString();
    }

    /** Runs the server on the port given (default 8080) until the process ends. */
    public static void main(String[] args) throws IOException {
        Backend backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Backend listening on " + backend.url());
    }
}
