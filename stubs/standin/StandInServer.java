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
    private static final String[] PROFILE = {"name", "email", "phone"};
    /** The next id the stand-in gives, above the seed's own. */
    private int nextId = 100;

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
            case "/api/ApiFetchFeedOverview" -> {
                out.addProperty("unreadCount", where(where(list("feedItems"), "read", false), "archived", false).size());
                out.add("motd", list("motd").get(0).getAsJsonObject().get("body"));
            }
            case "/api/ApiFetchFeed" -> out.add("feedItems",
                    b.has("motd") && b.get("motd").getAsBoolean() ? list("motd") : where(list("feedItems"), "archived", false));
            case "/api/ApiFetchFeedItem", "/api/ApiStarFeedItem", "/api/ApiReadFeedItem", "/api/ApiArchiveFeedItem" -> {
                JsonObject item = find(list("feedItems"), text(b, "feedItemId"), 200, "feed item");
                switch (path) {
                    case "/api/ApiStarFeedItem" -> item.addProperty("starred", b.has("starred") && b.get("starred").getAsBoolean());
                    case "/api/ApiReadFeedItem" -> item.addProperty("read", true);
                    case "/api/ApiArchiveFeedItem" -> item.addProperty("archived", true);
                    default -> { }
                }
                out.add("feedItems", one(item));
            }
            case "/api/ApiFetchConnections", "/api/ApiConfirmConnection", "/api/ApiRejectConnection" -> {
                if (!path.equals("/api/ApiFetchConnections")) {
                    JsonObject connection = find(list("connections"), text(b, "connectionId"), 200, "connection");
                    if (path.equals("/api/ApiConfirmConnection")) {
                        connection.addProperty("confirmed", true);
                    } else {
                        list("connections").remove(connection);
                    }
                }
                out.add("connections", list("connections"));
            }
            case "/api/ApiFetchOrganisationInfo" -> out = find(list("organisations"), text(b, "organisationId"), 200, "organisation");
            case "/api/ApiFetchAbsenceRequests", "/api/ApiCreateAbsence" -> {
                if (path.equals("/api/ApiCreateAbsence")) {
                    find(list("children"), text(b, "childId"), 200, "child");
                    JsonObject absence = new JsonObject();
                    absence.addProperty("id", "AB" + nextId++);
                    for (String field : new String[] {"childId", "date", "reason"}) {
                        absence.addProperty(field, need(text(b, field), 200, field));
                    }
                    list("absences").add(absence);
                }
                out.add("absences", list("absences"));
            }
            case "/api/ApiFetchEvents" -> out.add("events", list("events"));
            case "/api/ApiFetchEventItem" -> out.add("events", one(find(list("events"), text(b, "eventId"), 200, "event")));
            case "/api/ApiEventRespond" -> find(list("events"), text(b, "eventId"), 200, "event")
                    .addProperty("response", need(text(b, "response"), 200, "response"));
            case "/api/ApiFetchParentsEvening" -> out.add("pemSessions", list("pemSessions"));
            case "/api/ApiFetchSessionTeachers" -> out.add("teachers", teachers(b));
            case "/api/ApiFetchSessionTeacherTimes" -> {
                find(teachers(b), text(b, "teacherId"), 200, "teacher");
                out.add("times", where(list("times"), "teacherId", text(b, "teacherId")));
            }
            case "/api/ApiUpdateParentAvailability" -> {
                JsonObject time = find(list("times"), text(b, "timeId"), 200, "time");
                time.addProperty("status", need(text(b, "status"), 200, "status"));
                out.add("times", where(list("times"), "teacherId", text(time, "teacherId")));
            }
            case "/api/ApiEmailParentsEveningAppointments" -> {
                find(list("pemSessions"), text(b, "pemSessionId"), 200, "parents' evening");
                list("appointmentEmails").add(b);
            }
            case "/api/ApiParentsEveningCallRequest" -> {
                find(teachers(b), text(b, "teacherId"), 200, "teacher");
                need(text(b, "phone"), 200, "phone");
                list("callRequests").add(b);
            }
            case "/api/ApiFormsFetchSentItem", "/api/ApiFormsFetchResponse" -> {
                JsonObject form = find(list("forms"), text(b, "formId"), 200, "form");
                out.add("title", form.get("title"));
                out.add("questions", form.get("questions"));
                if (path.equals("/api/ApiFormsFetchResponse")) {
                    if (!form.has("answers")) {
                        throw new Failure(200, "the form has no answers yet");
                    }
                    out.add("answers", form.get("answers"));
                }
            }
            case "/api/ApiFormsSaveResponse" -> {
                JsonObject form = find(list("forms"), text(b, "formId"), 200, "form");
                if (!b.has("answers")) {
                    throw new Failure(200, "answers are missing");
                }
                form.add("answers", b.get("answers"));
            }
            case "/api/ApiSaveAccount" -> {
                if (b.has("newPassword")) {
                    if (!text(b, "oldPassword").equals(text(account, "password"))) {
                        throw new Failure(200, "the old password is wrong");
                    }
                    account.addProperty("password", need(text(b, "newPassword"), 200, "newPassword"));
                } else {
                    for (String field : PROFILE) {
                        need(text(b, field), 200, field);
                    }
                    for (String field : PROFILE) {
                        account.add(field, b.get(field));
                    }
                }
            }
            case "/api/ApiAccountProfile" -> {
                for (String field : PROFILE) {
                    out.add(field, account.get(field));
                }
            }
            case "/api/ApiFetchLinkedChildren" -> out.add("children", list("children"));
            case "/api/ApiNotificationFetchSettings", "/api/ApiSaveNotificationSettings" -> {
                if (path.equals("/api/ApiSaveNotificationSettings")) {
                    if (!b.has("settings")) {
                        throw new Failure(200, "settings are missing");
                    }
                    db.add("settings", b.get("settings"));
                }
                out.add("settings", db.get("settings"));
            }
            case "/api/ApiCreateFeedback" -> {
                need(text(b, "message"), 200, "message");
                list("feedback").add(b);
            }
            default -> throw new Failure(404, "no such call: " + path);
        }
        return out;
    }

    /** The teachers of the parents' evening that the body names. */
    private JsonArray teachers(JsonObject b) {
        String pemSessionId = find(list("pemSessions"), text(b, "pemSessionId"), 200, "parents' evening").get("id").getAsString();
        return where(list("teachers"), "pemSessionId", pemSessionId);
    }

    /** The named list of the stored state, made empty where the seed has none. */
    private JsonArray list(String name) {
        if (!db.has(name)) {
            db.add(name, new JsonArray());
        }
        return db.getAsJsonArray(name);
    }

    private static JsonObject find(JsonArray list, String id, int status, String what) {
        for (JsonElement e : list) {
            if (text(e.getAsJsonObject(), "id").equals(id)) {
                return e.getAsJsonObject();
            }
        }
        throw new Failure(status, "unknown " + what + ": " + id);
    }

    /** The items of a list whose named field has the value. */
    private static JsonArray where(JsonArray list, String name, Object value) {
        JsonArray out = new JsonArray();
        for (JsonElement e : list) {
            JsonElement field = e.getAsJsonObject().get(name);
            if (field != null && String.valueOf(value).equals(field.getAsString())) {
                out.add(e);
            }
        }
        return out;
    }

    private static JsonArray one(JsonElement item) {
        JsonArray out = new JsonArray();
        out.add(item);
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
