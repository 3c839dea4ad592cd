/*
 * Local replacement for the app's backend, for tests and the start runner: the public entry and
 * the HTTP frame. It serves the REST API of rest/Api.kt under /apps/api/v1/, the Google web APIs
 * the app calls by URL under /maps/api/, the web payment pages, content pages and pictures, and
 * starts the socket.io server (DriverSocket). Everything listens on 127.0.0.1 on free ports. Strings
 * "local:/x" of the state (seed links and pictures) are answered as URLs on this server.
 *
 *   BackendServer server = BackendServer.start();
 *   System.setProperty("api.url", server.apiUrl());        // http://127.0.0.1:PORT/apps/api/v1/
 *   System.setProperty("socket.url", server.socketUrl());  // http://127.0.0.1:PORT2/
 *   System.setProperty("maps.url", server.mapsUrl());      // http://127.0.0.1:PORT/
 *   ... server.state(), server.advanceOrder(..), server.pushDriverLocation(..), server.markPaid(..)
 *   server.stop();
 */
package com.dalrarel.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;

public final class BackendServer {
    static final String API = "/apps/api/v1/";

    /** Who may call an endpoint: anyone (OPEN), guests or users with a valid token (GUEST), users only (USER). */
    enum Access { OPEN, GUEST, USER }

    record Route(Access access, Function<Request, Object> handler) { }

    /** One parsed request: query, form, multipart or JSON fields in one map, and the caller's user. */
    static final class Request {
        final BackendServer server;
        final State state;
        final String path;
        final Map<String, String> params;
        final String token;
        JsonObject user;

        Request(BackendServer server, String path, Map<String, String> params, String token) {
            this.server = server;
            this.state = server.state;
            this.path = path;
            this.params = params;
            this.token = token;
        }

        String p(String name) { return params.getOrDefault(name, "").trim(); }

        String userId() { return State.s(user, "user_id"); }
    }

    /** A non-JSON answer (pages, redirects). */
    record Reply(int status, String contentType, String body, String location) { }

    private volatile State state = new State();
    private final Map<String, Route> routes = new HashMap<>();
    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool();
    private final DriverSocket socket;

    private BackendServer() throws IOException {
        AccountApi.register(this);
        StoreApi.register(this);
        OrderApi.register(this);
        MapsApi.register(this);
        Pictures.register(this);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::serve);
        http.setExecutor(pool);
        http.start();
        socket = new DriverSocket();
    }

    /** Starts the HTTP server and the socket.io server on free localhost ports, with the seed state. */
    public static BackendServer start() {
        try {
            return new BackendServer();
        } catch (IOException e) {
            throw new IllegalStateException("could not start the local backend", e);
        }
    }

    public String baseUrl() { return "http://127.0.0.1:" + http.getAddress().getPort() + "/"; }

    public String apiUrl() { return baseUrl() + API.substring(1); }

    public String mapsUrl() { return baseUrl(); }

    public String socketUrl() { return socket.url(); }

    public State state() { return state; }

    private static BackendServer shared;

    /**
     * The one server of this JVM for the tests and the start runner, started on first use; it points
     * the app's settings (api.url, socket.url, maps.url) at itself.
     */
    public static synchronized BackendServer shared() {
        if (shared == null) {
            shared = start();
            System.setProperty("api.url", shared.apiUrl());
            System.setProperty("socket.url", shared.socketUrl());
            System.setProperty("maps.url", shared.mapsUrl());
        }
        return shared;
    }

    /** Back to the seed state (users, stores, orders, tokens), as before any request. */
    public synchronized void reset() { state = new State(); }

    /** Moves an order on (Placed, InKitchen, ReadyToServe, OnTheWay, Arrived, Delivered, Cancelled) as the store and the driver would. */
    public void advanceOrder(String orderId, String status) {
        synchronized (state) {
            JsonObject o = state.order(orderId);
            if (o == null) throw new IllegalArgumentException("no order " + orderId);
            if (!State.STEPS.contains(status) && !status.equals("Cancelled")) throw new IllegalArgumentException("no status " + status);
            state.moveOrder(o, status, null);
        }
    }

    /** The driver of the order reports a position: stored for track_of_driver_customer and sent to room R40818S<driverid>. */
    public void pushDriverLocation(String orderId, double latitude, double longitude) {
        String driverId;
        synchronized (state) {
            JsonObject o = state.order(orderId);
            driverId = State.s(o, "driverid");
            if (driverId.isEmpty()) throw new IllegalStateException("order " + orderId + " has no driver yet");
            JsonObject d = state.driver(driverId);
            d.addProperty("latitude", String.valueOf(latitude));
            d.addProperty("longitude", String.valueOf(longitude));
        }
        socket.sendDriverLocation(driverId, latitude, longitude);
    }

    /** Rooms the socket clients have joined (for example "R40818S7"). */
    public java.util.Set<String> socketRooms() { return socket.rooms(); }

    /**
     * Completes a web payment as the payment provider would: "order:<order_id>" places the online
     * order, "recharge:<recharge_id>" credits the wallet. Its payment page then redirects to the
     * app's success URL.
     */
    public void markPaid(String payment) {
        synchronized (state) {
            OrderApi.completePayment(state, payment);
        }
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
        socket.stop();
    }

    void route(String name, Access access, Function<Request, Object> handler) {
        routes.put(API + name, new Route(access, handler));
    }

    void page(String path, Function<Request, Object> handler) {
        routes.put(path, new Route(Access.OPEN, handler));
    }

    // ---------------------------------------------------------------- HTTP frame

    private void serve(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getPath();
            Route route = routes.get(path);
            if (route == null) {
                int slash = path.lastIndexOf('/');
                route = routes.get(path.substring(0, slash + 1) + "*");
            }
            if (route == null) {
                send(ex, 404, "application/json; charset=utf-8", "{\"code\":404,\"msg\":\"Unknown endpoint " + path + "\"}");
                return;
            }
            Request r = new Request(this, path, params(ex), bearer(ex));
            Object out;
            synchronized (state) {
                if (route.access() != Access.OPEN) {
                    if (!r.token.isEmpty()) {
                        String userId = state.tokens.get(r.token);
                        r.user = userId == null ? null : state.user(userId);
                        if (r.user == null) {
                            send(ex, 401, "application/json; charset=utf-8", "{\"code\":401,\"msg\":\"Session expired\"}");
                            return;
                        }
                    } else if (route.access() == Access.USER) {
                        send(ex, 401, "application/json; charset=utf-8", "{\"code\":401,\"msg\":\"Please log in\"}");
                        return;
                    }
                }
                out = route.handler().apply(r);
            }
            if (out instanceof Reply reply) {
                if (reply.location() != null) ex.getResponseHeaders().add("Location", reply.location());
                send(ex, reply.status(), reply.contentType(), reply.body());
            } else if (out instanceof byte[] png) {
                send(ex, 200, "image/png", png);
            } else {
                send(ex, 200, "application/json; charset=utf-8", State.GSON.toJson(local((JsonElement) out)));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "application/json; charset=utf-8", "{\"code\":500,\"msg\":\"" + e + "\"}");
        }
    }

    /** A copy of the answer with each "local:/x" string as a URL on this server. */
    private JsonElement local(JsonElement e) {
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().startsWith("local:/"))
            return new JsonPrimitive(baseUrl() + e.getAsString().substring(7));
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) a.add(local(x));
            return a;
        }
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) o.add(x.getKey(), local(x.getValue()));
            return o;
        }
        return e;
    }

    private static void send(HttpExchange ex, int status, String type, String body) throws IOException {
        send(ex, status, type, body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) try (OutputStream os = ex.getResponseBody()) { os.write(bytes); }
    }

    private static String bearer(HttpExchange ex) {
        String h = ex.getRequestHeaders().getFirst("Authorization");
        if (h == null) return "";
        h = h.trim();
        return h.regionMatches(true, 0, "Bearer ", 0, 7) ? h.substring(7).trim() : h;
    }

    /** Query string plus the body: form fields, multipart parts or a JSON object, all as strings. */
    private static Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> p = new HashMap<>();
        form(ex.getRequestURI().getRawQuery(), p);
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).toLowerCase();
        if (body.length == 0) return p;
        if (type.startsWith("application/x-www-form-urlencoded")) {
            form(new String(body, StandardCharsets.UTF_8), p);
        } else if (type.startsWith("multipart/form-data")) {
            multipart(body, ex.getRequestHeaders().getFirst("Content-Type"), p);
        } else if (type.startsWith("application/json")) {
            JsonElement json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            if (json.isJsonObject())
                for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet())
                    p.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
        }
        return p;
    }

    private static void form(String raw, Map<String, String> p) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            p.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    /** multipart/form-data as Retrofit's @PartMap sends it: one text part per field, named in Content-Disposition. */
    private static void multipart(byte[] body, String contentType, Map<String, String> p) {
        String boundary = "--" + contentType.replaceAll("(?i).*boundary=\"?([^\";]+)\"?.*", "$1");
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split(java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(part.substring(0, split));
            if (!m.find()) continue;
            String value = part.substring(split + 4);
            if (value.endsWith("\r\n")) value = value.substring(0, value.length() - 2);
            p.put(m.group(1), new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        }
    }

    // ---------------------------------------------------------------- envelopes

    /** {code, msg} as CommonResponse reads it. */
    static JsonObject answer(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        return o;
    }

    /** {code: 200, msg, <key>: result}; key is the model's JSON name of its result field. */
    static JsonObject ok(String msg, String key, JsonElement result) {
        JsonObject o = answer(200, msg);
        o.add(key, result);
        return o;
    }

    static Reply html(int status, String title, String body) {
        return new Reply(status, "text/html; charset=utf-8",
                "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>" + title
                        + "</h1>" + body + "</body></html>", null);
    }
}
