/*
 * Stand-in for the app's backend server: the HTTP plumbing. Maps "METHOD path" (with {x} path
 * parameters) to a handler, reads query, JSON or form bodies, and wraps every answer in the
 * envelope {code, msg, data} the app reads (success code 0; business errors are HTTP 200 with
 * code != 0 and data null).
 */
package standin.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Router implements HttpHandler {

    interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** A business error: answered as HTTP 200 {code, msg, data:null}. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** An answer that is not an envelope (an image, a third party's JSON). */
    record Raw(String type, byte[] bytes) {
    }

    /** An answer whose msg is not the default one. */
    record Msg(String msg, Object data) {
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private record Route(String method, String[] parts, Handler h) {
    }

    private final List<Route> routes = new ArrayList<>();
    private final State state;

    Router(State state) {
        this.state = state;
    }

    void get(String path, Handler h) {
        routes.add(new Route("GET", path.split("/"), h));
    }

    void post(String path, Handler h) {
        routes.add(new Route("POST", path.split("/"), h));
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getRawPath().replaceAll("^/+|/+$", "");
        String method = ex.getRequestMethod();
        Object out;
        int code = 0;
        try {
            Req r = new Req(ex, path);
            Route route = match(method, path, r.pathParams);
            if (route == null) {
                throw new Fail(404, "no such endpoint: " + method + " " + path);
            }
            synchronized (state) {
                out = route.h.handle(r);
            }
        } catch (Fail f) {
            code = f.code;
            out = new Msg(f.getMessage(), null);
        } catch (com.google.gson.JsonParseException | IllegalStateException | UnsupportedOperationException
                 | NumberFormatException | java.time.format.DateTimeParseException | IndexOutOfBoundsException e) {
            code = 1;
            out = new Msg("参数格式不对: " + e.getMessage(), null);
        } catch (RuntimeException e) {
            code = 500;
            out = new Msg("server error: " + e, null);
            e.printStackTrace(System.out);
        } catch (Exception e) {
            code = 500;
            out = new Msg("server error: " + e, null);
        }
        System.out.println("[stand-in] " + method + " " + path + " -> " + code);
        byte[] bytes;
        String type;
        if (out instanceof Raw raw) {
            bytes = raw.bytes;
            type = raw.type;
        } else {
            Map<String, Object> env = new LinkedHashMap<>();
            env.put("code", code);
            if (out instanceof Msg m) {
                env.put("msg", m.msg);
                env.put("data", m.data);
            } else {
                env.put("msg", code == 0 ? "操作成功" : "error");
                env.put("data", out);
            }
            bytes = GSON.toJson(env).getBytes(StandardCharsets.UTF_8);
            type = "application/json; charset=utf-8";
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private Route match(String method, String path, Map<String, String> params) {
        String[] parts = path.split("/");
        for (Route route : routes) {
            if (!route.method.equals(method) || route.parts.length != parts.length) {
                continue;
            }
            Map<String, String> found = new HashMap<>();
            boolean ok = true;
            for (int i = 0; i < parts.length && ok; i++) {
                String p = route.parts[i];
                if (p.startsWith("{")) {
                    found.put(p.substring(1, p.length() - 1), decode(parts[i]));
                } else {
                    ok = p.equals(parts[i]);
                }
            }
            if (ok) {
                params.putAll(found);
                return route;
            }
        }
        return null;
    }

    static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    static Map<String, String> parseForm(String s) {
        Map<String, String> m = new LinkedHashMap<>();
        if (s == null || s.isEmpty()) {
            return m;
        }
        for (String kv : s.split("&")) {
            int eq = kv.indexOf('=');
            if (eq < 0) {
                m.put(decode(kv), "");
            } else {
                m.put(decode(kv.substring(0, eq)), decode(kv.substring(eq + 1)));
            }
        }
        return m;
    }

    /**
     * Splits a multipart/form-data body: parts without a filename go into form (as text), parts
     * with one into files.
     */
    static void parseMultipart(byte[] raw, String ctype, Map<String, String> form, Map<String, byte[]> files) {
        int b = ctype.indexOf("boundary=");
        if (b < 0) {
            throw new Fail(400, "multipart without boundary");
        }
        String boundary = ctype.substring(b + 9).split(";")[0].trim().replace("\"", "");
        String body = new String(raw, StandardCharsets.ISO_8859_1);
        for (String part : body.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) {
                continue;
            }
            String headers = part.substring(0, head);
            String content = part.substring(head + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            if (!name.find()) {
                continue;
            }
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (headers.contains("filename=")) {
                files.put(name.group(1), bytes);
            } else {
                form.put(name.group(1), new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }

    /** One request: path parameters, query, a JSON or form body, the caller's token. */
    final class Req {
        final String path;
        final Map<String, String> pathParams = new HashMap<>();
        final Map<String, String> query;
        final Map<String, String> form;
        final JsonElement body;
        /** File parts of a multipart body: part name -> bytes. */
        final Map<String, byte[]> files = new HashMap<>();
        final String host;
        private final String token;

        Req(HttpExchange ex, String path) throws IOException {
            this.path = path;
            query = parseForm(ex.getRequestURI().getRawQuery());
            byte[] raw = ex.getRequestBody().readAllBytes();
            String text = new String(raw, StandardCharsets.UTF_8);
            String ctype = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            JsonElement json = JsonNull.INSTANCE;
            Map<String, String> f = new HashMap<>();
            if (ctype.contains("x-www-form-urlencoded")) {
                f = parseForm(text);
            } else if (ctype.contains("multipart/form-data")) {
                parseMultipart(raw, ctype, f, files);
            } else if (!text.isBlank() && !ctype.contains("multipart")) {
                try {
                    json = JsonParser.parseString(text);
                } catch (RuntimeException e) {
                    throw new Fail(400, "body is not JSON");
                }
            }
            body = json;
            form = f;
            String h = ex.getRequestHeaders().getFirst("Host");
            host = h == null ? "127.0.0.1:" + ex.getLocalAddress().getPort() : h;
            String t = ex.getRequestHeaders().getFirst("token");
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            if ((t == null || t.isEmpty()) && auth != null && auth.startsWith("Bearer ")) {
                t = auth.substring(7).trim();
            }
            if (t == null || t.isEmpty()) {
                t = query.get("token");
            }
            token = t;
        }

        /** The base URL the app used to reach us, for links we hand out (images). */
        String base() {
            return "http://" + host + "/";
        }

        String token() {
            return token;
        }

        /** The signed-in user, else code 401. */
        State.User user() {
            State.User u = state.userByToken(token);
            if (u == null) {
                throw new Fail(401, "登录失效，请重新登录");
            }
            return u;
        }

        /** A parameter from the path, the query, a JSON object body or a form body; null if absent. */
        String p(String name) {
            String v = pathParams.get(name);
            if (v == null) {
                v = query.get(name);
            }
            if (v == null && body.isJsonObject()) {
                JsonElement e = body.getAsJsonObject().get(name);
                if (e != null && !e.isJsonNull()) {
                    v = e.isJsonPrimitive() ? e.getAsString() : e.toString();
                }
            }
            if (v == null) {
                v = form.get(name);
            }
            return v;
        }

        String p(String name, String def) {
            String v = p(name);
            return v == null || v.isEmpty() ? def : v;
        }

        /** A parameter that must be present and non-empty, else code 1. */
        String need(String name) {
            String v = p(name);
            if (v == null || v.trim().isEmpty()) {
                throw new Fail(1, "缺少参数 " + name);
            }
            return v.trim();
        }

        /** The first of these parameters that is present and non-empty, else code 1. */
        String needAny(String... names) {
            for (String n : names) {
                String v = p(n);
                if (v != null && !v.trim().isEmpty()) {
                    return v.trim();
                }
            }
            throw new Fail(1, "缺少参数 " + names[0]);
        }

        int i(String name, int def) {
            String v = p(name);
            try {
                return v == null || v.isEmpty() ? def : (int) Double.parseDouble(v.trim());
            } catch (NumberFormatException e) {
                throw new Fail(1, "参数 " + name + " 不是数字");
            }
        }

        JsonObject obj() {
            if (!body.isJsonObject()) {
                throw new Fail(1, "请求体应为对象");
            }
            return body.getAsJsonObject();
        }

        JsonArray arr() {
            if (!body.isJsonArray()) {
                throw new Fail(1, "请求体应为数组");
            }
            return body.getAsJsonArray();
        }
    }
}
