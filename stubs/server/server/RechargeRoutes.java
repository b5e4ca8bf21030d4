// Part of the replacement of the app's backend for local runs and tests: the recharge area's endpoints.
package server;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Phone, electricity, water and oil-card recharge: region ids, banners, amounts and quotas (seed),
 * bound accounts and oil cards per user, recharge orders (their amount taken from the chosen
 * product), the payment information that hands an order to Alipay or WeChat, the records, and the
 * instant oil card ("zsy") account. Record and product types: 1 oil, 2 phone, 3 water, 4 electricity.
 */
public class RechargeRoutes {
    private static final Reply NOT_LOGGED_IN = Reply.fail(401, "请先登录");

    /** A bound phone number, electricity or water account, or oil card. */
    static class Account {
        int id;
        String value;
        String type = "";
        int isDefault;
        int isLocked;
    }

    /** A recharge order; status "待支付" until paid (the payment stand-ins never pay). */
    static class Order {
        String num;
        String uid;
        String type;
        String account;
        String money;
        String status = "待支付";
        String payType = "";
        String time;
    }

    /** An instant oil card account: its password, e-mail and the card bound to it (null: none). */
    static class ZsyAccount {
        String tel;
        String pwd;
        String email;
        String card;
    }

    private final Store store;
    private final Seed seed;
    private int nextId = 1;
    private final Map<String, Map<String, List<Account>>> accounts = new HashMap<>();
    private final Map<String, Order> orders = new LinkedHashMap<>();
    private final Map<String, ZsyAccount> zsyAccounts = new HashMap<>();
    private final Map<String, String> zsyLoggedIn = new HashMap<>();
    private final Map<String, String[]> events = new HashMap<>();

    private RechargeRoutes(Store store) {
        this.store = store;
        this.seed = store.seed;
    }

    static void add(StubServer server) {
        RechargeRoutes r = new RechargeRoutes(server.store());
        server.route("api/user/rechargeProductLists", q -> r.products(q, r.seed.rechargeProducts, "暂无充值金额"));
        server.route("api/user/oilCardProductLists", q -> r.products(q, r.seed.oilProducts, "暂无油卡商品"));
        server.route("api/user/myQuota", r::quota);
        server.route("api/order/life", r::lifeItems);
        server.route("api/user/bindTelLists", q -> r.list(q, "tel"));
        server.route("api/user/bindEleAccountLists", q -> r.list(q, "ele"));
        server.route("api/user/bindWaterAccountLists", q -> r.list(q, "water"));
        server.route("api/user/bindOilCardLists", q -> r.list(q, "oil"));
        server.route("api/user/bindTel", q -> r.bind(q, "tel", q.param("tel"), ""));
        server.route("api/user/bindEleAccount", q -> r.bind(q, "ele", q.param("account"), ""));
        server.route("api/user/bindWaterAccount", q -> r.bind(q, "water", q.param("account"), ""));
        server.route("api/user/bindOilCard", q -> r.bind(q, "oil", q.param("card"), q.param("type")));
        server.route("api/user/unbindTel", q -> r.unbind(q, "tel", q.param("phone_id")));
        server.route("api/user/unbindOilCard", q -> r.unbind(q, "oil", q.param("oil_card_id")));
        server.route("api/order/phone", q -> r.order(q, "2", "tel", q.param("phone_id"), null));
        server.route("api/order/ele", q -> r.order(q, "4", "ele", q.param("ele_id"), "1"));
        server.route("api/order/water", q -> r.order(q, "3", "water", q.param("water_id"), "2"));
        server.route("api/order/oil", r::oilOrder);
        // The mall's orders are paid on the same paths: what is not a recharge order goes to its handler.
        StubServer.Handler shopAlipay = server.handler("api/pay/alipay"), shopWx = server.handler("api/pay/wx");
        server.route("api/pay/alipay", q -> r.isOwnOrder(q) ? r.pay(q, "支付宝") : shopAlipay.handle(q));
        server.route("api/pay/wx", q -> r.isOwnOrder(q) ? r.pay(q, "微信") : shopWx.handle(q));
        server.route("api/recharge/rechargeLog", r::records);
        server.route("api/user/zsyLogin", r::zsyLogin);
        server.route("api/user/zsyRegCode", r::zsyRegCode);
        server.route("api/user/zsyRegister", r::zsyRegister);
        server.route("api/user/zsyBindCardCode", r::zsyBindCardCode);
        server.route("api/user/zsyBindCardCommit", r::zsyBindCardCommit);
    }

    // ---- seed lookups ----

    /** {type}: the products of that type from the seed list; the app needs at least one. */
    private Reply products(Request q, List<Map<String, String>> products, String none) {
        if (q.user() == null) {
            return NOT_LOGGED_IN;
        }
        List<Map<String, String>> list = ofType(products, q.param("type"));
        return list.isEmpty() ? Reply.fail(400, none) : Reply.ok(list);
    }

    /** POST api/user/myQuota {type}: {time, quota}. */
    private Reply quota(Request q) {
        if (q.user() == null) {
            return NOT_LOGGED_IN;
        }
        List<Map<String, String>> list = ofType(seed.quotas, q.param("type"));
        if (list.isEmpty()) {
            return Reply.fail(400, "暂无额度");
        }
        Map<String, String> quota = new LinkedHashMap<>(list.get(0));
        quota.remove("type");
        return Reply.ok(quota);
    }

    /** POST api/order/life {area id, type 1 electricity / 2 water}: the fee companies of the district. */
    private Reply lifeItems(Request q) {
        if (q.user() == null) {
            return NOT_LOGGED_IN;
        }
        List<Map<String, String>> items = new ArrayList<>();
        for (Map<String, String> i : ofType(seed.lifeItems, q.param("type"))) {
            if (i.get("area").equals(q.param("area"))) {
                Map<String, String> row = new LinkedHashMap<>();
                row.put("itemId", i.get("itemId"));
                row.put("itemName", i.get("itemName"));
                items.add(row);
            }
        }
        return Reply.ok(Map.of("data", Map.of("items", Map.of("item", items))));
    }

    private static List<Map<String, String>> ofType(List<Map<String, String>> rows, String type) {
        List<Map<String, String>> list = new ArrayList<>();
        for (Map<String, String> row : rows) {
            if (row.get("type").equals(type)) {
                Map<String, String> copy = new LinkedHashMap<>(row);
                copy.remove("type");
                list.add(copy);
            }
        }
        return list;
    }

    // ---- bound accounts and cards ----

    private List<Account> accounts(User user, String kind) {
        return accounts.computeIfAbsent(user.uid, k -> new HashMap<>()).computeIfAbsent(kind, k -> new ArrayList<>());
    }

    /** The user's accounts of a kind; oil cards filtered by {type}, "0" or none for all. */
    private synchronized Reply list(Request q, String kind) {
        if (q.user() == null) {
            return NOT_LOGGED_IN;
        }
        String type = q.param("type", "0");
        List<Map<String, Object>> list = new ArrayList<>();
        for (Account a : accounts(q.user(), kind)) {
            if (!kind.equals("oil") || type.equals("0") || type.equals(a.type)) {
                list.add(row(kind, a));
            }
        }
        return Reply.ok(list);
    }

    /** An account in the JSON shape its list screen reads. */
    private static Map<String, Object> row(String kind, Account a) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", a.id);
        switch (kind) {
            case "tel":
                row.put("tel", a.value);
                row.put("is_default", a.isDefault);
                row.put("is_locked", String.valueOf(a.isLocked));
                break;
            case "oil":
                row.put("card_num", a.value);
                row.put("type", a.type);
                row.put("is_locked", a.isLocked);
                break;
            default:
                row.put("account", a.value);
                row.put("is_default", a.isDefault);
        }
        return row;
    }

    /** Binds a phone number (11 digits), an account (at least 4 characters) or an oil card (type 1: 19 digits, 2: 16). */
    private synchronized Reply bind(Request q, String kind, String value, String type) {
        if (q.user() == null) {
            return NOT_LOGGED_IN;
        }
        value = value.trim();
        boolean ok;
        switch (kind) {
            case "tel":
                ok = value.matches("1\\d{10}");
                break;
            case "oil":
                ok = ("1".equals(type) && value.matches("\\d{19}")) || ("2".equals(type) && value.matches("\\d{16}"));
                break;
            default:
                ok = value.length() >= 4;
        }
        if (!ok) {
            return Reply.fail(400, "tel".equals(kind) ? "手机号码不正确" : "账号格式不正确");
        }
        List<Account> list = accounts(q.user(), kind);
        for (Account a : list) {
            if (a.value.equals(value)) {
                return Reply.fail(400, "该账号已绑定");
            }
        }
        Account a = new Account();
        a.id = nextId++;
        a.value = value;
        a.type = type;
        a.isDefault = list.isEmpty() || "1".equals(q.param("status")) ? 1 : 0;
        list.add(a);
        return Reply.ok();
    }

    /** Unbinds one of the user's phone numbers or oil cards by id; a locked one stays. */
    private synchronized Reply unbind(Request q, String kind, String id) {
        if (q.user() == null) {
            return NOT_LOGGED_IN;
        }
        Account a = find(q.user(), kind, id);
        if (a == null) {
            return Reply.fail(400, "账号不存在");
        }
        if (a.isLocked == 1) {
            return Reply.fail(400, "该账号已锁定，不能删除");
        }
        accounts(q.user(), kind).remove(a);
        return Reply.ok();
    }

    private Account find(User user, String kind, String idOrValue) {
        for (Account a : accounts(user, kind)) {
            if (String.valueOf(a.id).equals(idOrValue) || a.value.equals(idOrValue)) {
                return a;
            }
        }
        return null;
    }

    // ---- orders, payment, records ----

    /**
     * POST api/order/phone|ele|water {phone_id|ele_id|water_id, money, itemid}: an order for the
     * bound account, of any whole amount in hundredths: a product's or a preset button's.
     */
    private synchronized Reply order(Request q, String type, String kind, String accountId, String lifeType) {
        if (q.user() == null) {
            return NOT_LOGGED_IN;
        }
        Account account = find(q.user(), kind, accountId);
        if (account == null) {
            return Reply.fail(400, "请先绑定账号");
        }
        if (lifeType != null && ofType(seed.lifeItems, lifeType).stream().noneMatch(i -> i.get("itemId").equals(q.param("itemid")))) {
            return Reply.fail(400, "请选择缴费类型");
        }
        if (!q.param("money").matches("[1-9][0-9]*")) {
            return Reply.fail(400, "充值金额不正确");
        }
        return newOrder(q.user(), type, account.value, q.param("money"));
    }

    /** POST api/order/oil {oil_card: card number, cid: product id}: the product's money. */
    private synchronized Reply oilOrder(Request q) {
        if (q.user() == null) {
            return NOT_LOGGED_IN;
        }
        Account card = find(q.user(), "oil", q.param("oil_card"));
        if (card == null) {
            return Reply.fail(400, "请先绑定账号");
        }
        for (Map<String, String> p : ofType(seed.oilProducts, card.type)) {
            if (p.get("id").equals(q.param("cid"))) {
                return newOrder(q.user(), "1", card.value, p.get("money"));
            }
        }
        return Reply.fail(400, "商品不存在");
    }

    private Reply newOrder(User user, String type, String account, String money) {
        Order o = new Order();
        String now = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
        o.num = "CZ" + now + (orders.size() + 1);
        o.uid = user.uid;
        o.type = type;
        o.account = account;
        o.money = money;
        o.time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        orders.put(o.num, o);
        return Reply.ok(Map.of("order_num", o.num));
    }

    /** The user's unpaid order of that number, or null. */
    public synchronized Order order(User user, String num) {
        Order o = orders.get(num);
        return o != null && o.uid.equals(user.uid) && o.status.equals("待支付") ? o : null;
    }

    private boolean isOwnOrder(Request q) {
        return q.user() == null || orders.containsKey(q.param("order_num"));
    }

    /** POST api/pay/alipay|wx {order_num}: what the Alipay or WeChat SDK is handed for the order. */
    private synchronized Reply pay(Request q, String payType) throws Exception {
        if (q.user() == null) {
            return NOT_LOGGED_IN;
        }
        Order o = order(q.user(), q.param("order_num"));
        if (o == null) {
            return Reply.fail(400, "订单不存在");
        }
        o.payType = payType;
        String yuan = new BigDecimal(o.money).movePointLeft(2).toPlainString();
        if (payType.equals("支付宝")) {
            return Reply.ok(Map.of("data", "app_id=stub&method=alipay.trade.app.pay&out_trade_no=" + o.num
                    + "&total_amount=" + yuan + "&subject=recharge&sign=" + md5(o.num + yuan)));
        }
        Map<String, String> data = new LinkedHashMap<>();
        data.put("appid", "YOUR_WECHAT_APP_ID");
        data.put("noncestr", md5(o.num).substring(0, 16));
        data.put("package", "Sign=WXPay");
        data.put("partnerid", "stub");
        data.put("prepayid", "wx" + o.num);
        data.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        StringBuilder signed = new StringBuilder();
        data.forEach((k, v) -> signed.append(k).append('=').append(v).append('&'));
        data.put("sign", md5(signed + "key=stub").toUpperCase());
        return Reply.ok(Map.of("data", data));
    }

    private static String md5(String text) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    /** POST api/recharge/rechargeLog {type, status optional}: the user's orders of that type, newest first. */
    private synchronized Reply records(Request q) {
        if (q.user() == null) {
            return NOT_LOGGED_IN;
        }
        List<Map<String, String>> list = new ArrayList<>();
        for (Order o : orders.values()) {
            if (o.uid.equals(q.user().uid) && o.type.equals(q.param("type"))
                    && (q.param("status").isEmpty() || o.status.equals(q.param("status")))) {
                Map<String, String> row = new LinkedHashMap<>();
                row.put("account", o.account);
                row.put("pay_type", o.payType);
                row.put("status", o.status);
                row.put("money", o.money);
                row.put("time", o.time);
                list.add(0, row);
            }
        }
        return Reply.ok(list);
    }

    // ---- instant oil card ("zsy") account ----

    /** POST api/user/zsyRegCode {tel, pwd, email}: sends a code for registering. */
    private synchronized Reply zsyRegCode(Request q) {
        String tel = q.param("tel").trim();
        if (!tel.matches("1\\d{10}") || q.param("pwd").isEmpty() || q.param("email").isEmpty()) {
            return Reply.fail(400, "请填写正确的手机号、密码和邮箱");
        }
        if (zsyAccounts.containsKey(tel)) {
            return Reply.fail(400, "该手机号已注册");
        }
        return sendCode(tel, new String[]{tel});
    }

    /** POST api/user/zsyRegister {tel, pwd, email, code, event_id}. */
    private synchronized Reply zsyRegister(Request q) {
        String tel = q.param("tel").trim();
        String[] event = events.get(q.param("event_id"));
        if (event == null || !event[0].equals(tel) || !store.useCode(tel, q.param("code").trim())) {
            return Reply.fail(400, "验证码错误");
        }
        ZsyAccount a = new ZsyAccount();
        a.tel = tel;
        a.pwd = q.param("pwd");
        a.email = q.param("email");
        zsyAccounts.put(tel, a);
        events.remove(q.param("event_id"));
        return Reply.ok();
    }

    /** POST api/user/zsyLogin {tel, pwd}: content "" while no card is bound, else {card}. */
    private synchronized Reply zsyLogin(Request q) {
        if (q.user() == null) {
            return NOT_LOGGED_IN;
        }
        ZsyAccount a = zsyAccounts.get(q.param("tel").trim());
        if (a == null || !a.pwd.equals(q.param("pwd"))) {
            return Reply.fail(400, "手机号或密码错误");
        }
        zsyLoggedIn.put(q.user().uid, a.tel);
        return a.card == null ? Reply.ok("") : Reply.ok(Map.of("card", a.card));
    }

    /** POST api/user/zsyBindCardCode {name, idcard, card_num}: sends a code to the logged-in oil card account. */
    private synchronized Reply zsyBindCardCode(Request q) {
        String tel = q.user() == null ? null : zsyLoggedIn.get(q.user().uid);
        if (tel == null) {
            return Reply.fail(400, "请先登录油卡账号");
        }
        if (q.param("name").isEmpty() || q.param("idcard").isEmpty() || !q.param("card_num").matches("\\d{16}")) {
            return Reply.fail(400, "请填写正确的姓名、身份证号和16位卡号");
        }
        return sendCode(tel, new String[]{tel, q.param("card_num")});
    }

    /** POST api/user/zsyBindCardCommit {name, idcard, card_num, code, event_id}: binds the card (oil card type 3). */
    private synchronized Reply zsyBindCardCommit(Request q) {
        String[] event = events.get(q.param("event_id"));
        if (q.user() == null || event == null || !event[1].equals(q.param("card_num"))
                || !store.useCode(event[0], q.param("code").trim())) {
            return Reply.fail(400, "验证码错误");
        }
        events.remove(q.param("event_id"));
        zsyAccounts.get(event[0]).card = event[1];
        if (find(q.user(), "oil", event[1]) == null) {
            Account card = new Account();
            card.id = nextId++;
            card.value = event[1];
            card.type = "3";
            accounts(q.user(), "oil").add(card);
        }
        return Reply.ok(Map.of("card_num", event[1], "name", q.param("name")));
    }

    private Reply sendCode(String tel, String[] event) {
        String code = store.newCode(tel);
        System.out.println("SMS code for " + tel + ": " + code);
        String id = "E" + nextId++;
        events.put(id, event);
        return Reply.ok(Map.of("event_id", id));
    }
}
