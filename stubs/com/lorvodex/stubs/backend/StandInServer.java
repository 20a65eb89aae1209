package com.lorvodex.stubs.backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * STAND-IN for the app's backend, which cannot be had: a small HTTP server on this machine's loopback
 * that answers the endpoints the code's Retrofit service interfaces declare, keeping its data in memory
 * (a {@link Store}) so that what one call writes the next one reads. The start command and the tests
 * run it and point XhsApi at it (setting lorvodex.api.base).
 *
 * Answers use the envelope XhsApi reads: {"success":true,"code":0,"msg":"","data":...}; a handler that
 * throws {@link Failure} answers {"success":false,"code":...,"msg":...}.
 *
 * Adding endpoints: write a class with a static register(StandInServer, Store) that calls
 * server.route("POST", "api/sns/v2/user/info", request -> ...) for each endpoint ({name} in a path is a
 * path variable), and add it to {@link #withAllEndpoints}.
 */
public final class StandInServer {

    /** One endpoint's work: returns the "data" of the answer (a JsonElement, a bean, or null). */
    public interface Handler {
        Object handle(Request request);
    }

    /** An answer whose fields stand in the envelope itself, beside "success" (for app types that read the whole envelope). */
    public static final class TopLevel {
        public final JsonObject fields;

        public TopLevel(JsonObject fields) {
            this.fields = fields;
        }
    }

    /** A refusal the server itself gives (success=false). */
    public static final class Failure extends RuntimeException {
        public final int code;

        public Failure(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** What a handler sees of a request: query and form fields together, path variables. */
    public static final class Request {
        public final String method;
        public final String path;
        public final Map<String, String> params = new LinkedHashMap<>();
        public final Map<String, String> pathVars = new LinkedHashMap<>();
        public String body = "";

        Request(String method, String path) {
            this.method = method;
            this.path = path;
        }

        public String param(String name) {
            return params.get(name);
        }

        public String required(String name) {
            String value = params.get(name);
            if (value == null) {
                throw new Failure(-1, "missing parameter " + name);
            }
            return value;
        }

        public int intParam(String name, int fallback) {
            String value = params.get(name);
            if (value == null || value.isEmpty()) {
                return fallback;
            }
            try {
                return Integer.parseInt(value);
            } catch (NumberFormatException e) {
                throw new Failure(-1, "bad number for " + name);
            }
        }
    }

    private static final class Route {
        final String method;
        final String pattern;
        final String[] parts;
        final Handler handler;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            this.pattern = pattern;
            this.parts = trim(pattern).split("/");
            this.handler = handler;
        }

        boolean matches(Request request) {
            if (!method.equals(request.method)) {
                return false;
            }
            String[] actual = trim(request.path).split("/");
            if (actual.length != parts.length) {
                return false;
            }
            Map<String, String> vars = new LinkedHashMap<>();
            for (int i = 0; i < parts.length; i++) {
                if (parts[i].startsWith("{") && parts[i].endsWith("}")) {
                    vars.put(parts[i].substring(1, parts[i].length() - 1), actual[i]);
                } else if (!parts[i].equals(actual[i])) {
                    return false;
                }
            }
            request.pathVars.putAll(vars);
            return true;
        }
    }

    private static final Gson GSON = new Gson();
    private final List<Route> routes = new ArrayList<>();
    private final Store store;
    private HttpServer server;
    private java.util.concurrent.ExecutorService executor;

    public StandInServer(Store store) {
        this.store = store;
    }

    /** A server with every part's endpoints over a fresh store. */
    public static StandInServer withAllEndpoints() {
        Store store = new Store();
        StandInServer server = new StandInServer(store);
        UserEndpoints.register(server, store);
        ProfileEditEndpoints.register(server, store);
        BoardEndpoints.register(server, store);
        TopicsBoardsEndpoints.register(server, store);
        FeedbackEndpoints.register(server, store);
        MusicEndpoints.register(server, store);
        CollectionEndpoints.register(server, store);
        CommentEndpoints.register(server, store);
        NoteCollectEndpoints.register(server, store);
        NnsSheetEndpoints.register(server, store);
        GoodsEndpoints.register(server, store);
        NoteDetailEndpoints.register(server, store);
        ReportEndpoints.register(server, store);
        AtFollowEndpoints.register(server, store);
        FansEndpoints.register(server, store);
        FollowFeedEndpoints.register(server, store);
        HeyEndpoints.register(server, store);
        ImEndpoints.register(server, store);
        ImGroupEndpoints.register(server, store);
        ImListEndpoints.register(server, store);
        ImSyncEndpoints.register(server, store);
        ImChatUserEndpoints.register(server, store);
        HomeFeedEndpoints.register(server, store);
        PoiFeedEndpoints.register(server, store);
        NearbyEndpoints.register(server, store);
        LoginEndpoints.register(server, store);
        NoteFeedbackEndpoints.register(server, store);
        DanmakuEndpoints.register(server, store);
        NoteGuideEndpoints.register(server, store);
        KidsModeEndpoints.register(server, store);
        return server;
    }

    public Store store() {
        return store;
    }

    public StandInServer route(String method, String pattern, Handler handler) {
        routes.add(new Route(method, pattern, handler));
        return this;
    }

    /** Starts on the loopback at port (0: any free port); returns the base URL to give XhsApi. */
    public String start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::serve);
        executor = Executors.newSingleThreadExecutor(runnable -> {
            Thread thread = new Thread(runnable, "stand-in-backend");
            thread.setDaemon(true);
            return thread;
        });
        server.setExecutor(executor);
        server.start();
        return baseUrl();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
            executor.shutdownNow();
        }
    }

    private void serve(HttpExchange exchange) throws IOException {
        Request request = new Request(exchange.getRequestMethod(), exchange.getRequestURI().getPath());
        parseForm(exchange.getRequestURI().getRawQuery(), request.params);
        request.body = readAll(exchange.getRequestBody());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(request.body, request.params);
        }
        int status = 200;
        JsonObject answer = new JsonObject();
        Route route = null;
        // routes without path variables first, so that a variable does not take a path another endpoint names
        for (int pass = 0; pass < 2 && route == null; pass++) {
            for (Route r : routes) {
                if (r.pattern.contains("{") == (pass == 1) && r.matches(request)) {
                    route = r;
                    break;
                }
            }
        }
        if (route == null) {
            status = 404;
            answer.addProperty("success", false);
            answer.addProperty("code", 404);
            answer.addProperty("msg", "no stand-in endpoint for " + request.method + " " + request.path);
        } else {
            try {
                Object data;
                synchronized (store) {
                    data = route.handler.handle(request);
                }
                answer.addProperty("success", true);
                answer.addProperty("code", 0);
                answer.addProperty("msg", "");
                if (data instanceof TopLevel) {
                    for (Map.Entry<String, JsonElement> field : ((TopLevel) data).fields.entrySet()) {
                        answer.add(field.getKey(), field.getValue());
                    }
                } else if (data != null) {
                    answer.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
                }
            } catch (Failure failure) {
                answer.addProperty("success", false);
                answer.addProperty("code", failure.code);
                answer.addProperty("msg", failure.getMessage());
            }
        }
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String trim(String path) {
        String p = path;
        while (p.startsWith("/")) {
            p = p.substring(1);
        }
        while (p.endsWith("/")) {
            p = p.substring(0, p.length() - 1);
        }
        return p;
    }

    private static void parseForm(String raw, Map<String, String> into) throws IOException {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
    }

    private static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    /** Runs the stand-in on its own: java ... StandInServer [port] */
    public static void main(String[] args) throws IOException, InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        System.out.println("stand-in backend at " + withAllEndpoints().start(port));
        Thread.currentThread().join(); // serves until the process is stopped
    }
}
