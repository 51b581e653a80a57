/*
 * Routes each request by path: those under /api/v1.0/ go to rest, matched on method and path
 * patterns, and all others go to legacy. Any RuntimeException becomes a JSON error carrying the
 * Failure's status, or 400 for any other exception, and a Failure with status 200 becomes a
 * success-false body.
 */
package standin;

import static java.nio.charset.StandardCharsets.UTF_8;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the app's server, its sign-in and its billing; the real ones cannot be had. It
 * serves PMService's calls on localhost from stubs/seed.json, keeps all state in memory and
 * computes each answer from the request and that state. Billing always answers unpaid.
 */
public class StandInServer {
    private static final String[] PROFILE = {"name", "email", "phone"};
    private static final int PAGE_SIZE = 2;
    private final HttpServer http;
    private final JsonObject db;
    private final JsonObject account;
    private final Set<String> sessions = new HashSet<>();
    private final Set<String> pushTokens = new HashSet<>();
    private final Set<String> paymentTokens = new HashSet<>();
    /** The path segments that the last matched route's * stood for. */
    private String[] args = {};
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
        JsonElement answer;
        try {
            if (exchange.getRequestHeaders().getFirst("User-Agent") == null) {
                throw new Failure(400, "the User-Agent header is missing");
            }
            JsonElement parsed = new JsonParser().parse(new InputStreamReader(exchange.getRequestBody(), UTF_8));
            JsonObject body = parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
            String path = exchange.getRequestURI().getPath();
            if (path.startsWith("/api/v1.0/")) {
                answer = rest(exchange.getRequestMethod() + " " + path.substring(10), query(exchange), body);
            } else {
                answer = legacy(path, body);
            }
        } catch (RuntimeException e) {
            status = e instanceof Failure ? ((Failure) e).status : 400;
            JsonObject error = status == 200 ? object("success", new JsonPrimitive(false)) : new JsonObject();
            error.addProperty("error", String.valueOf(e.getMessage()));
            answer = error;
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
        JsonObject out = object("success", new JsonPrimitive(true));
        switch (path) {
            case "/api/ApiGuestLogin" -> {
                if (!text(b, "email").equals(text(account, "email"))
                        || !text(b, "password").equals(text(account, "password"))) {
                    throw refused("wrong email or password");
                }
                String sessionId = UUID.randomUUID().toString();
                sessions.add(sessionId);
                out.addProperty("sessionId", sessionId);
            }
            case "/api/AccountSignOut" -> sessions.remove(text(b, "sessionId"));
            case "/api/GuestSendPasswordResetToken" -> {
                if (!text(b, "email").equals(text(account, "email"))) {
                    throw refused("no account has that email");
                }
            }
            case "/api/ApiSetGcmToken" -> pushTokens.add(need(b, "token", 200).getAsString());
            case "/api/RemoveApnsToken" -> {
                if (!pushTokens.remove(text(b, "token"))) {
                    throw refused("that token is not registered");
                }
            }
            case "/api/ApiFetchFeedOverview" -> {
                out.addProperty("unreadCount", where(where(list("feedItems"), "read", false), "archived", false).size());
                out.add("motd", list("motd").get(0).getAsJsonObject().get("body"));
            }
            case "/api/ApiFetchFeed" -> out.add("feedItems",
                    text(b, "motd").equals("true") ? list("motd") : where(list("feedItems"), "archived", false));
            case "/api/ApiFetchFeedItem", "/api/ApiStarFeedItem", "/api/ApiReadFeedItem", "/api/ApiArchiveFeedItem" -> {
                JsonObject item = named("feedItems", b, "feedItemId");
                switch (path) {
                    case "/api/ApiStarFeedItem" -> item.addProperty("starred", text(b, "starred").equals("true"));
                    case "/api/ApiReadFeedItem" -> item.addProperty("read", true);
                    case "/api/ApiArchiveFeedItem" -> item.addProperty("archived", true);
                    default -> { }
                }
                out.add("feedItems", one(item));
            }
            case "/api/ApiFetchConnections", "/api/ApiConfirmConnection", "/api/ApiRejectConnection" -> {
                if (!path.equals("/api/ApiFetchConnections")) {
                    JsonObject connection = named("connections", b, "connectionId");
                    if (path.equals("/api/ApiConfirmConnection")) {
                        connection.addProperty("confirmed", true);
                    } else {
                        list("connections").remove(connection);
                    }
                }
                out.add("connections", list("connections"));
            }
            case "/api/ApiFetchOrganisationInfo" -> {
                JsonObject organisation = named("organisations", b, "organisationId");
                for (String field : new String[] {"name", "address", "phone", "email"}) {
                    out.add(field, organisation.get(field));
                }
            }
            case "/api/ApiFetchAbsenceRequests", "/api/ApiCreateAbsence" -> {
                if (path.equals("/api/ApiCreateAbsence")) {
                    named("children", b, "childId");
                    JsonObject absence = new JsonObject();
                    absence.addProperty("id", "AB" + nextId++);
                    for (String field : new String[] {"childId", "date", "reason"}) {
                        absence.add(field, need(b, field, 200));
                    }
                    list("absences").add(absence);
                }
                out.add("absences", list("absences"));
            }
            case "/api/ApiFetchEvents" -> out.add("events", list("events"));
            case "/api/ApiFetchEventItem" -> out.add("events", one(named("events", b, "eventId")));
            case "/api/ApiEventRespond" -> named("events", b, "eventId")
                    .add("response", need(b, "response", 200));
            case "/api/ApiFetchParentsEvening" -> out.add("pemSessions", list("pemSessions"));
            case "/api/ApiFetchSessionTeachers" -> out.add("teachers", teachers(b));
            case "/api/ApiFetchSessionTeacherTimes" -> {
                find(teachers(b), text(b, "teacherId"), 200);
                out.add("times", where(list("times"), "teacherId", text(b, "teacherId")));
            }
            case "/api/ApiUpdateParentAvailability" -> {
                JsonObject time = named("times", b, "timeId");
                time.add("status", need(b, "status", 200));
                out.add("times", where(list("times"), "teacherId", text(time, "teacherId")));
            }
            case "/api/ApiEmailParentsEveningAppointments" -> {
                named("pemSessions", b, "pemSessionId");
                list("appointmentEmails").add(b);
            }
            case "/api/ApiParentsEveningCallRequest" -> {
                find(teachers(b), text(b, "teacherId"), 200);
                need(b, "phone", 200);
                list("callRequests").add(b);
            }
            case "/api/ApiFormsFetchSentItem", "/api/ApiFormsFetchResponse" -> {
                JsonObject form = named("forms", b, "formId");
                out.add("title", form.get("title"));
                out.add("questions", form.get("questions"));
                if (path.equals("/api/ApiFormsFetchResponse")) {
                    if (!form.has("answers")) {
                        throw refused("the form has no answers yet");
                    }
                    out.add("answers", form.get("answers"));
                }
            }
            case "/api/ApiFormsSaveResponse" -> {
                JsonObject form = named("forms", b, "formId");
                form.add("answers", need(b, "answers", 200));
            }
            case "/api/ApiSaveAccount" -> {
                if (b.has("newPassword")) {
                    if (!text(b, "oldPassword").equals(text(account, "password"))) {
                        throw refused("the old password is wrong");
                    }
                    account.add("password", need(b, "newPassword", 200));
                } else {
                    for (String field : PROFILE) {
                        need(b, field, 200);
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
                    db.add("settings", need(b, "settings", 200));
                }
                out.add("settings", db.get("settings"));
            }
            case "/api/ApiCreateFeedback" -> {
                need(b, "message", 200);
                list("feedback").add(b);
            }
            default -> throw new Failure(404, "no such call: " + path);
        }
        return out;
    }

    /** The /api/v1.0 calls: the session is the sid parameter, or sessionId in the body. */
    private JsonElement rest(String route, JsonObject q, JsonObject b) {
        session(q.has("sid") ? text(q, "sid") : text(b, "sessionId"));
        JsonArray products = list("products");
        JsonArray basket = list("basket");
        if (is(route, "GET pluspay/products/search")) {
            return q.has("page") ? page(products, PAGE_SIZE, q.get("page").getAsInt()) : products;
        }
        if (is(route, "GET pluspay/products/changed") || is(route, "GET pluspay/products/filters")) {
            JsonArray out = new JsonArray();
            Set<String> categories = new HashSet<>();
            for (JsonElement e : products) {
                JsonObject product = e.getAsJsonObject();
                if (route.endsWith("changed")) {
                    JsonObject summary = object("id", product.get("id"));
                    summary.add("updated", product.get("updated"));
                    out.add(summary);
                } else if (categories.add(text(product, "category"))) {
                    out.add(object("name", product.get("category")));
                }
            }
            return out;
        }
        if (is(route, "GET pluspay/products/*")) {
            return find(products, args[1], 404);
        }
        if (is(route, "POST pluspay/products/*/waiting_list")) {
            JsonObject entry = object("productId", find(products, args[1], 404).get("id"));
            entry.add("accountId", account.get("id"));
            list("waitingList").add(entry);
            return new JsonObject();
        }
        if (is(route, "GET pluspay/cart/self/items")) {
            return basket;
        }
        if (is(route, "POST pluspay/cart/self/items")) {
            JsonObject item = fill(object("id", new JsonPrimitive("B" + nextId++)), b);
            basket.add(item);
            return item;
        }
        if (is(route, "PUT pluspay/cart/self/items/*")) {
            return fill(find(basket, args[1], 404), b);
        }
        if (is(route, "DELETE pluspay/cart/self/items/*")) {
            JsonObject item = find(basket, args[1], 404);
            basket.remove(item);
            return item;
        }
        if (is(route, "GET config/pluspay")) {
            return db.get("paypoint");
        }
        if (is(route, "GET pluspay/cart/self/payment_methods")) {
            return list("paymentMethods");
        }
        if (is(route, "GET pluspay/gateway/paypoint/card/cards")) {
            return list("cards");
        }
        if (is(route, "GET pluspay/gateway/paypoint/card/get_session_token")) {
            String token = UUID.randomUUID().toString();
            paymentTokens.add(token);
            return object("token", new JsonPrimitive(token));
        }
        if (is(route, "POST pluspay/gateway/paypoint/card/purchase/new_card")) {
            if (!paymentTokens.contains(text(b, "sessionToken"))) {
                throw new Failure(400, "unknown session token");
            }
            return checkout();
        }
        if (is(route, "POST pluspay/gateway/paypoint/card/purchase/saved_card")) {
            find(list("cards"), text(b, "cardId"), 400);
            return checkout();
        }
        if (is(route, "POST pluspay/cart/self/checkout")) {
            return object("transactionId", checkout().get("transactionId"));
        }
        if (is(route, "GET pluspay/transactions/*/status")) {
            JsonArray orders = where(list("orders"), "transactionId", args[1]);
            if (orders.size() == 0) {
                throw new Failure(404, "unknown transaction: " + args[1]);
            }
            return object("status", orders.get(0).getAsJsonObject().get("status"));
        }
        if (is(route, "GET pluspay/orders")) {
            return page(list("orders"), q.get("count").getAsInt(), q.get("page").getAsInt());
        }
        if (is(route, "GET pluspay/orders/*")) {
            return find(list("orders"), args[1], 404);
        }
        if (is(route, "POST pluspay/orders/*/email_receipt")) {
            find(list("orders"), args[1], 404)
                    .add("receiptSentTo", need(q, "emailAddress", 400));
            return new JsonObject();
        }
        if (is(route, "GET pluspay/balance/*/transactions/*")) {
            JsonArray transactions = find(list("balances"), args[1], 404).getAsJsonArray("transactions");
            return page(transactions, PAGE_SIZE, Integer.parseInt(args[2]));
        }
        if (is(route, "GET pluspay/balance/*/frequency")) {
            return object("frequency", find(list("balances"), args[1], 404).get("frequency"));
        }
        if (is(route, "POST pluspay/balance/*/frequency")) {
            find(list("balances"), args[1], 404)
                    .add("frequency", need(b, "frequency", 400));
            return new JsonObject();
        }
        throw new Failure(404, "no such call: " + route);
    }

    /** Whether the route matches the pattern, each * one path segment, kept in args from 1 on. */
    private boolean is(String route, String pattern) {
        Matcher m = Pattern.compile(pattern.replace("*", "([^/]+)")).matcher(route);
        if (!m.matches()) {
            return false;
        }
        args = new String[m.groupCount() + 1];
        for (int i = 1; i < args.length; i++) {
            args[i] = m.group(i);
        }
        return true;
    }

    /** Sets a basket item to the body's product and quantity, priced from the product. */
    private JsonObject fill(JsonObject item, JsonObject b) {
        JsonObject product = find(list("products"), text(b, "productId"), 400);
        int quantity = b.has("quantity") ? b.get("quantity").getAsInt() : 0;
        if (quantity < 1) {
            throw new Failure(400, "the quantity must be 1 or more");
        }
        item.add("productId", product.get("id"));
        item.addProperty("quantity", quantity);
        item.addProperty("price", product.get("price").getAsDouble() * quantity);
        return item;
    }

    /** Turns the basket into an order and empties it; billing here always answers unpaid. */
    private JsonObject checkout() {
        if (list("basket").size() == 0) {
            throw new Failure(400, "the basket is empty");
        }
        double total = 0;
        for (JsonElement item : list("basket")) {
            total += item.getAsJsonObject().get("price").getAsDouble();
        }
        JsonObject order = object("id", new JsonPrimitive("OR" + nextId++));
        order.addProperty("total", total);
        order.addProperty("status", "unpaid");
        order.addProperty("transactionId", "TR" + nextId++);
        list("orders").add(order);
        db.add("basket", new JsonArray());
        return order;
    }

    /** Page number page, the first being 1, of a list cut into pages of size items. */
    private static JsonArray page(JsonArray list, int size, int page) {
        JsonArray out = new JsonArray();
        for (int i = Math.max(0, (page - 1) * size); i < Math.min(list.size(), page * size); i++) {
            out.add(list.get(i));
        }
        return out;
    }

    private static JsonObject query(HttpExchange exchange) {
        JsonObject query = new JsonObject();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] nameValue = pair.split("=", 2);
            query.addProperty(URLDecoder.decode(nameValue[0], UTF_8), nameValue.length > 1 ? URLDecoder.decode(nameValue[1], UTF_8) : "");
        }
        return query;
    }

    private static JsonObject object(String name, JsonElement value) {
        JsonObject out = new JsonObject();
        out.add(name, value);
        return out;
    }

    /** The item of the named list whose id the body gives under idField; a legacy refusal if none. */
    private JsonObject named(String list, JsonObject b, String idField) {
        return find(list(list), text(b, idField), 200);
    }

    /** The teachers of the parents' evening that the body names. */
    private JsonArray teachers(JsonObject b) {
        return where(list("teachers"), "pemSessionId", text(named("pemSessions", b, "pemSessionId"), "id"));
    }

    /** The named list of the stored state, made empty where the seed has none. */
    private JsonArray list(String name) {
        if (!db.has(name)) {
            db.add(name, new JsonArray());
        }
        return db.getAsJsonArray(name);
    }

    private static JsonObject find(JsonArray list, String id, int status) {
        for (JsonElement e : list) {
            if (text(e.getAsJsonObject(), "id").equals(id)) {
                return e.getAsJsonObject();
            }
        }
        throw new Failure(status, "no such id: " + id);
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

    /** A legacy call's refusal: HTTP 200 with success false. */
    private static Failure refused(String message) {
        return new Failure(200, message);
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

    /** The named field of an object, which must be there and not empty. */
    private static JsonElement need(JsonObject o, String name, int status) {
        if (o.get(name) == null || o.get(name).isJsonPrimitive() && text(o, name).isEmpty()) {
            throw new Failure(status, name + " is missing");
        }
        return o.get(name);
    }
}
