// Part of the replacement of the app's backend for local runs and tests: log in, register, the registration agreement.
package server;

import java.util.LinkedHashMap;
import java.util.Map;

/** Accounts: a phone logs in with the SMS code sent to it; a new phone registers with one. */
class AccountRoutes {
    private final StubServer server;

    private AccountRoutes(StubServer server) {
        this.server = server;
    }

    static void add(StubServer server) {
        AccountRoutes routes = new AccountRoutes(server);
        server.route("normal/login", routes::login);
        server.route("normal/register", routes::register);
        server.route("normal/regAgreement", request -> Reply.ok(server.baseUrl() + "static/agreement.html"));
    }

    /** {name: phone, code: SMS code, machine_code}: a token and the user fields the app stores. */
    private Reply login(Request request) {
        String tel = request.param("name").trim();
        User user = server.store().user(tel);
        if (user == null) {
            return Reply.fail(400, "该手机号未注册");
        }
        if (!server.store().useCode(tel, request.param("code").trim())) {
            return Reply.fail(400, "验证码错误");
        }
        Map<String, String> content = new LinkedHashMap<>();
        content.put("token", server.store().issueToken(user));
        content.put("u_headpic", user.headpic);
        content.put("u_account", user.account);
        content.put("u_tel", user.tel);
        return Reply.ok(content);
    }

    /** {tel, code, top: referrer's phone, province, city, area: place names}: a new user. */
    private Reply register(Request request) {
        String tel = request.param("tel").trim();
        String top = request.param("top").trim();
        if (server.store().user(tel) != null) {
            return Reply.fail(400, "该手机号已注册");
        }
        if (!top.isEmpty() && server.store().user(top) == null) {
            return Reply.fail(400, "推荐人不存在");
        }
        if (!server.store().useCode(tel, request.param("code").trim())) {
            return Reply.fail(400, "验证码错误");
        }
        User user = new User();
        user.tel = tel;
        user.account = tel;
        user.top = top;
        user.province = request.param("province");
        user.city = request.param("city");
        user.area = request.param("area");
        server.store().addUser(user);
        return Reply.ok();
    }
}
