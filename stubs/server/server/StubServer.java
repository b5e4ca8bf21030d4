// The replacement of the app's backend for local runs and tests: an in-memory HTTP server that answers in the app's JSON shapes.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Tests start it in-process with {@code StubServer.start(0)} and point the app at
 * {@link #baseUrl()}; {@link #main} starts it alone. Each endpoint is one line in
 * {@link #addRoutes()}: a path (leading slash or not, it is the same) and a handler that turns a
 * {@link Request} into a {@link Reply}. The HTTP status is always 200; success or failure is the
 * envelope's code, which is what the app looks at.
 */
public class StubServer {

    /** Turns a request into a reply. */
    public interface Handler {
        Reply handle(Request request) throws Exception;
    }

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    /** Paths under static/ are files of STATIC_DIR, served as they are. */
    private static final String STATIC = "static/";
    private static final String STATIC_DIR = "stubs/server/static";

    private final Store store;
    private final Map<String, Handler> routes = new HashMap<>();
    private HttpServer http;
    private volatile long lastServed;
    private ExecutorService executor;

    public StubServer(Store store) {
        this.store = store;
        addRoutes();
    }

    /** The endpoints, one line each. */
    private void addRoutes() {
        route("normal/rsms", this::sendSms);
        route("normal/forgetPassword", this::forgetPassword);
        AccountRoutes.add(this);
        MainRoutes.add(this);
        MerchantRoutes.add(this);
        ShopRoutes.add(this);
        RechargeRoutes.add(this);
        MyRoutes.add(this);
        MyShopRoutes.add(this);
    }

    // ---- start and stop ----

    /** Loads the seed file and starts listening on 127.0.0.1; port 0 picks a free port. */
    public static StubServer start(int port) {
        StubServer server = new StubServer(new Store(Seed.load()));
        server.listen(port);
        return server;
    }

    public void listen(int port) {
        try {
            http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot listen on port " + port, e);
        }
        http.createContext("/", this::serve);
        executor = Executors.newCachedThreadPool();
        http.setExecutor(executor);
        http.start();
    }

    public void stop() {
        if (http != null) {
            http.stop(0);
            executor.shutdownNow();
            http = null;
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The base URL for the app, with no path segment, e.g. "http://127.0.0.1:8080/". */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public static void main(String[] args) {
        StubServer server = start(Integer.getInteger("server.port", 8080));
        System.out.println("Replacement server listening on " + server.baseUrl());
    }

    // ---- what tests read and set ----

    public Store store() {
        return store;
    }

    /** When the latest request came, in milliseconds since the epoch (tests wait for quiet). */
    public long lastServed() {
        return lastServed;
    }

    /** The latest SMS code sent to the phone and not used yet, or null. */
    public String lastCode(String tel) {
        return store.lastCode(tel);
    }

    public boolean checkPassword(String tel, String pwd) {
        return store.checkPassword(tel, pwd);
    }

    public String issueToken(User user) {
        return store.issueToken(user);
    }

    public User userByToken(String token) {
        return store.userByToken(token);
    }

    // ---- routing ----

    /** The handler of a path, or null. */
    public Handler handler(String path) {
        return routes.get(normalise(path));
    }

    /** Adds or replaces the handler for a path. */
    public void route(String path, Handler handler) {
        routes.put(normalise(path), handler);
    }

    /** The path of a request target; "//a/b" is read as a path, not as host "a" and path "/b". */
    static String pathOf(URI uri) {
        String path = uri.getPath() == null ? "" : uri.getPath();
        if (uri.getScheme() == null && uri.getAuthority() != null) {
            path = uri.getAuthority() + path;
        }
        return normalise(path);
    }

    /** "/api/user/info/" and "api/user/info" both become "api/user/info". */
    static String normalise(String path) {
        String p = path == null ? "" : path;
        while (p.startsWith("/")) {
            p = p.substring(1);
        }
        while (p.endsWith("/")) {
            p = p.substring(0, p.length() - 1);
        }
        return p;
    }

    private void serve(HttpExchange exchange) throws IOException {
        lastServed = System.currentTimeMillis();
        Reply reply;
        String path = pathOf(exchange.getRequestURI());
        if (path.isEmpty() || path.equals("h5/outsideLogin")) {
            path = STATIC + "outside.html"; // the outside web sites that the app links to
        }
        if (path.startsWith(STATIC) || path.startsWith("uploads/")) {
            serveFile(exchange, path);
            return;
        }
        try {
            Request request = new Request(exchange);
            request.user = store.userByToken(request.token());
            Handler handler = routes.get(request.path);
            reply = handler == null ? Reply.fail(404, "not found: " + request.path) : handler.handle(request);
        } catch (Exception e) {
            e.printStackTrace();
            reply = Reply.fail(500, "server error: " + e);
        }
        System.out.println(exchange.getRequestMethod() + " " + path + " -> " + reply.code);
        byte[] bytes = GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * A file under stubs/server/static (the agreement page, the app's update download) or an
     * uploaded image (uploads/<name>), or 404.
     */
    private void serveFile(HttpExchange exchange, String path) throws IOException {
        Path file = Paths.get(STATIC_DIR, path.substring(path.indexOf('/') + 1)).normalize();
        byte[] bytes = path.startsWith(STATIC)
                ? (file.startsWith(STATIC_DIR) && Files.isRegularFile(file) ? Files.readAllBytes(file) : null)
                : MyShopRoutes.of(this).image(path);
        boolean found = bytes != null;
        exchange.getResponseHeaders().set("Content-Type", file.toString().endsWith(".html") ? "text/html; charset=utf-8" : "application/octet-stream");
        exchange.sendResponseHeaders(found ? 200 : 404, found ? bytes.length : -1);
        if (found) {
            exchange.getResponseBody().write(bytes);
        }
        exchange.close();
    }

    // ---- endpoints ----

    /** POST normal/rsms {tel}: makes a code, "sends" it by printing it. */
    private Reply sendSms(Request request) {
        String tel = request.param("tel").trim();
        if (tel.isEmpty()) {
            return Reply.fail(400, "请输入手机号");
        }
        String code = store.newCode(tel);
        System.out.println("SMS code for " + tel + ": " + code);
        return Reply.ok();
    }

    /** POST normal/forgetPassword {tel, pwd, code}: sets a new password. The app toasts status on failure. */
    private Reply forgetPassword(Request request) {
        String tel = request.param("tel").trim();
        String pwd = request.param("pwd");
        String code = request.param("code").trim();
        if (tel.isEmpty() || pwd.isEmpty() || code.isEmpty()) {
            return Reply.fail(400, "手机号、新密码和验证码不能为空");
        }
        if (!code.equals(store.lastCode(tel))) {
            return Reply.fail(400, "验证码错误");
        }
        User user = store.user(tel);
        if (user == null) {
            return Reply.fail(400, "该手机号未注册");
        }
        store.setPassword(user, pwd);
        store.useCode(tel, code);
        return Reply.ok();
    }
}
