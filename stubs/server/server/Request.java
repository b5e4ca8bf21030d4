// Part of the replacement of the app's backend for local runs and tests: one parsed request.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * A request with its parameters gathered in one map: the query string, then the body, which may
 * be form-urlencoded or a JSON object (string values; numbers and others are kept as their text);
 * a multipart body is left to its handler in {@link #raw}.
 * A body parameter wins over a query parameter of the same name.
 */
public class Request {
    public final String method;
    /** The path without leading or trailing slashes, e.g. "normal/rsms". */
    public final String path;
    public final String body;
    /** The body's bytes as sent (multipart uploads). */
    public final byte[] raw;
    private final Map<String, String> params = new HashMap<>();
    private final Map<String, String> headers = new HashMap<>();
    private JsonObject json;
    /** The user of the token header, or null; set by the server before the handler runs. */
    User user;

    Request(HttpExchange exchange) throws IOException {
        method = exchange.getRequestMethod();
        path = StubServer.pathOf(exchange.getRequestURI());
        for (Map.Entry<String, java.util.List<String>> h : exchange.getRequestHeaders().entrySet()) {
            if (h.getKey() != null && !h.getValue().isEmpty()) {
                headers.put(h.getKey().toLowerCase(), h.getValue().get(0));
            }
        }
        parseForm(exchange.getRequestURI().getRawQuery());
        try (InputStream in = exchange.getRequestBody()) {
            raw = in.readAllBytes();
            body = new String(raw, StandardCharsets.UTF_8);
        }
        String type = header("content-type").toLowerCase();
        String trimmed = body.trim();
        if (type.contains("json") || trimmed.startsWith("{")) {
            parseJson(trimmed);
        } else if (!trimmed.isEmpty() && !type.startsWith("multipart/")) {
            parseForm(trimmed);
        }
    }

    /** A parameter, or "" when it is missing. */
    public String param(String name) {
        return param(name, "");
    }

    public String param(String name, String fallback) {
        String value = params.get(name);
        return value == null ? fallback : value;
    }

    public boolean has(String name) {
        return params.containsKey(name);
    }

    public Map<String, String> params() {
        return params;
    }

    /** The JSON body as an object (for @Body beans with nested lists), or null if it was not JSON. */
    public JsonObject json() {
        return json;
    }

    /** A request header by case-insensitive name, or "" when it is missing. */
    public String header(String name) {
        String value = headers.get(name.toLowerCase());
        return value == null ? "" : value;
    }

    public String token() {
        return header("token");
    }

    public String version() {
        return header("version");
    }

    public String appid() {
        return header("appid");
    }

    public String platform() {
        return header("platform");
    }

    /** The user that the token header belongs to, or null. */
    public User user() {
        return user;
    }

    private void parseForm(String text) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(decode(name), decode(value));
        }
    }

    private void parseJson(String text) {
        if (text.isEmpty()) {
            return;
        }
        try {
            JsonElement element = JsonParser.parseString(text);
            if (!element.isJsonObject()) {
                return;
            }
            json = element.getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : json.entrySet()) {
                JsonElement v = e.getValue();
                if (v.isJsonNull()) {
                    continue;
                }
                params.put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
            }
        } catch (RuntimeException e) {
            System.out.println("Body is not JSON: " + text);
        }
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }
}
