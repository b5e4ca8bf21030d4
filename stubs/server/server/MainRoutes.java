// Part of the replacement of the app's backend for local runs and tests: the main screen's content, messages and app version.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Banners, the notice popup, scrolling texts, announcements and news with the unread flag, the app version. */
class MainRoutes {
    private final StubServer server;
    /** Users who have read the messages since they were last published. */
    private final Set<String> readers = new HashSet<>();

    private MainRoutes(StubServer server) {
        this.server = server;
    }

    static void add(StubServer server) {
        MainRoutes routes = new MainRoutes(server);
        server.route("normal/advList", routes::banners);
        server.route("normal/homeNotice", request -> Reply.ok(routes.seed().notice.isEmpty() ? "" : server.baseUrl() + routes.seed().notice));
        server.route("normal/MessageList", routes::scrollingTexts);
        server.route("api/message/newList", routes::messages);
        server.route("api/message/isTopping", routes::unread);
        server.route("normal/appVersion", routes::appVersion);
        server.route("sns/oauth2/access_token", routes::weChatToken);
        server.route("sns/oauth2/refresh_token", request -> new WeChatReply(null, null, 7200));
        server.route("sns/userinfo", request -> new WeChatReply(request.param("openid"), null, null));
    }

    private Seed seed() {
        return server.store().seed;
    }

    /**
     * The banners of a position ("1" the home page) for the district named by "area": a list of
     * {img, link}, or for a JSON POST an object of image urls, as each caller reads it.
     */
    private Reply banners(Request request) {
        String position = request.param("position", "1");
        List<Map<String, String>> list = new ArrayList<>();
        Map<String, String> urls = new LinkedHashMap<>();
        for (Seed.Banner banner : seed().banners) {
            if (banner.position.equals(position) && (banner.area.isEmpty() || banner.area.equals(request.param("area")))) {
                String img = banner.img.startsWith("data:") ? banner.img : server.baseUrl() + banner.img;
                list.add(Map.of("img", img, "link", banner.link));
                urls.put(String.valueOf(urls.size() + 1), img);
            }
        }
        return request.json() != null ? Reply.ok(urls) : Reply.ok(list);
    }

    private Reply scrollingTexts(Request request) {
        List<Map<String, String>> list = new ArrayList<>();
        for (String text : seed().scrollingTexts) {
            list.add(Map.of("content", text));
        }
        return Reply.ok(list);
    }

    /** Announcements (topping) and news (ordinary), each url on this server; reading them clears the user's unread flag. */
    private Reply messages(Request request) {
        if (request.user == null) {
            return Reply.fail(820008, "请重新登录");
        }
        synchronized (readers) {
            readers.add(request.user.uid);
        }
        Map<String, List<JsonObject>> content = new LinkedHashMap<>();
        content.put("topping", new ArrayList<>());
        content.put("ordinary", new ArrayList<>());
        for (Seed.Message message : seed().messages) {
            JsonObject item = new Gson().toJsonTree(message).getAsJsonObject();
            item.addProperty("url", server.baseUrl() + message.url);
            content.get(message.istopping == 1 ? "topping" : "ordinary").add(item);
        }
        return Reply.ok(content);
    }

    /** [1] while the user has not read the messages, else [0]. */
    private Reply unread(Request request) {
        if (request.user == null) {
            return Reply.fail(820008, "请重新登录");
        }
        synchronized (readers) {
            return Reply.ok(List.of(seed().messages.isEmpty() || readers.contains(request.user.uid) ? 0 : 1));
        }
    }

    /** An update is offered when the app's version is older than the server's. */
    private Reply appVersion(Request request) {
        Seed.AppVersion latest = seed().appVersion;
        boolean older = compareVersions(request.param("version", request.header("version")), latest.version) < 0;
        Map<String, Object> content = new LinkedHashMap<>();
        content.put("is_update", older ? 1 : 0);
        content.put("force_update", latest.force);
        content.put("download_url", server.baseUrl() + latest.file);
        content.put("android_version", latest.version);
        return Reply.ok(content);
    }

    /** Compares dotted version names by their numbers: "1.9" is older than "1.10". */
    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? parse(x[i]) : 0, q = i < y.length ? parse(y[i]) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }

    private static int parse(String part) {
        try {
            return Integer.parseInt(part.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** WeChat's OAuth (its host pointed here): an authorisation code gives an openid made from it. */
    private Reply weChatToken(Request request) {
        String code = request.param("code");
        return code.isEmpty() ? Reply.fail(40029, "invalid code") : new WeChatReply("openid-" + code, "token-" + code, null);
    }

    /** WeChat's replies carry their fields at the top level, beside the envelope's. */
    static class WeChatReply extends Reply {
        final String openid;
        final String access_token;
        final String refresh_token;
        final Integer expires_in;
        final String nickname;
        final Integer sex;
        final String headimgurl;

        WeChatReply(String openid, String token, Integer expiresIn) {
            super(200, "ok", "", "");
            this.openid = openid;
            this.access_token = token;
            this.refresh_token = token;
            this.expires_in = expiresIn;
            boolean user = token == null && openid != null;
            this.nickname = user ? "微信用户" : null;
            this.sex = user ? 1 : null;
            this.headimgurl = user ? "" : null;
        }
    }
}
