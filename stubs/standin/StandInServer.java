package standin;

import static java.nio.charset.StandardCharsets.UTF_8;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Stand-in for the app's server, its sign-in and its billing; the real ones cannot be had. It
 * serves PMService's calls on localhost from stubs/seed.json, keeps all state in memory and
 * computes each answer from the request and that state. Billing always answers unpaid.
 */
public class StandInServer {
    private final HttpServer http;
    private final JsonObject db;
    private final JsonObject account;
    private final Set<String> sessions = new HashSet<>();
    private final Set<String> pushTokens = new HashSet<>();

    /** An answer other than success: with status 200 it is a legacy {"success": false, ...}. */
    private static class Failure extends RuntimeException {
        final int status;

        Failure(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private StandInServer(int port) throws IOException {
        try (Reader seed = new InputStreamReader(StandInServer.class.getResourceAsStream("/seed.json"), UTF_8)) {
            db = new JsonParser().parse(seed).getAsJsonObject();
        }
        account = db.getAsJsonObject("account");
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Serves on the given port of localhost; 0 picks a free one. */
    public static StandInServer start(int port) throws IOException {
        return new StandInServer(port);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        StandInServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Stand-in server on http://localhost:" + server.port());
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        JsonObject answer = new JsonObject();
        try {
            if (exchange.getRequestHeaders().getFirst("User-Agent") == null) {
                throw new Failure(400, "the User-Agent header is missing");
            }
            JsonElement parsed = new JsonParser().parse(new InputStreamReader(exchange.getRequestBody(), UTF_8));
            JsonObject body = parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
            String path = exchange.getRequestURI().getPath();
            answer.addProperty("success", true);
            for (Map.Entry<String, JsonElement> field : legacy(path, body).entrySet()) {
                answer.add(field.getKey(), field.getValue());
            }
        } catch (RuntimeException e) {
            status = e instanceof Failure ? ((Failure) e).status : 400;
            answer = new JsonObject();
            if (status == 200) {
                answer.addProperty("success", false);
            }
            answer.addProperty("error", String.valueOf(e.getMessage()));
        }
        byte[] bytes = answer.toString().getBytes(UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The /api/... calls: each names its session in the body; an error is a success false. */
    private JsonObject legacy(String path, JsonObject b) {
        if (!path.equals("/api/ApiGuestLogin") && !path.equals("/api/GuestSendPasswordResetToken")) {
            session(text(b, "sessionId"));
        }
        JsonObject out = new JsonObject();
        switch (path) {
            case "/api/ApiGuestLogin" -> {
                if (!text(b, "email").equals(text(account, "email"))
                        || !text(b, "password").equals(text(account, "password"))) {
                    throw new Failure(200, "wrong email or password");
                }
                String sessionId = UUID.randomUUID().toString();
                sessions.add(sessionId);
                out.addProperty("sessionId", sessionId);
            }
            case "/api/AccountSignOut" -> sessions.remove(text(b, "sessionId"));
            case "/api/GuestSendPasswordResetToken" -> {
                if (!text(b, "email").equals(text(account, "email"))) {
                    throw new Failure(200, "no account has that email");
                }
            }
            case "/api/ApiSetGcmToken" -> pushTokens.add(need(text(b, "token"), 200, "token"));
            case "/api/RemoveApnsToken" -> {
                if (!pushTokens.remove(text(b, "token"))) {
                    throw new Failure(200, "that token is not registered");
                }
            }
            default -> throw new Failure(404, "no such call: " + path);
        }
        return out;
    }

    private void session(String sessionId) {
        if (!sessions.contains(sessionId)) {
            throw new Failure(401, "not signed in");
        }
    }

    /** The named string of an object, "" where it has none. */
    private static String text(JsonObject o, String name) {
        JsonElement value = o.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static String need(String value, int status, String what) {
        if (value == null || value.isEmpty()) {
            throw new Failure(status, what + " is missing");
        }
        return value;
    }
}
