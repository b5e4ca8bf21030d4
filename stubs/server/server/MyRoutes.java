// Part of the replacement of the app's backend for local runs and tests: the "my" tab's endpoints (profile, bonuses, cash-out, bank cards, withdrawal password, team).
package server;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Profile, bonus records and balances, cash-out to Alipay, WeChat or a bank card, bank cards, the
 * withdrawal password and the team. State is kept per user uid; balances and bonus records start
 * from seed.json ("wallets", "bonuses"). Money is integer hundredths in numeric strings.
 */
public class MyRoutes {

    /** A user's two balances, as seed.json holds them. */
    public static class Wallet {
        public String tel;
        public long fx_money;
        public long cz_money;
        /** The withdrawal password already set, or null. */
        public String tx_pwd;
        /** Bank cards already bound: {card, bank, name}. */
        public List<Map<String, String>> cards;
    }

    /** One bonus record: type 10 shop, 20 recharge, 30 agent, 45 partner; money_type 1 income, 2 withdrawal. */
    public static class Bonus {
        public String tel;
        public String type;
        public String content;
        public String time;
        public String money_type;
        public String money;
        public String account;
    }

    private static final String CK_AGREEMENT = "<h3>创客协议</h3><p>申请成为创客即表示您同意：以真实身份推广5G生活，"
            + "按平台规则获得推广奖励；创客资格经平台审核后生效，奖励按月结算到您的分享奖励余额。</p>";

    private final Store store;
    private final Map<String, long[]> balances = new HashMap<>();
    private final Map<String, List<Bonus>> bonuses = new HashMap<>();
    private final Map<String, List<Map<String, String>>> cards = new HashMap<>();
    private final Map<String, String> txPasswords = new HashMap<>();
    private final Map<String, Map<String, String>> txAccounts = new HashMap<>();
    private final java.util.Set<String> makerApplications = new java.util.HashSet<>();
    private final Map<String, Map<String, String>> agencyApplications = new HashMap<>();
    private final Map<String, List<Map<String, String>>> partners = new HashMap<>();

    private MyRoutes(Store store) {
        this.store = store;
        if (store.seed.wallets != null) {
            for (Wallet w : store.seed.wallets) {
                User user = store.user(w.tel);
                if (user != null) {
                    balances.put(user.uid, new long[]{w.fx_money, w.cz_money});
                    if (w.tx_pwd != null) {
                        txPasswords.put(user.uid, w.tx_pwd);
                    }
                    if (w.cards != null) {
                        cards.put(user.uid, new ArrayList<>(w.cards));
                    }
                }
            }
        }
        if (store.seed.bonuses != null) {
            for (Bonus b : store.seed.bonuses) {
                User user = store.user(b.tel);
                if (user != null) {
                    bonuses.computeIfAbsent(user.uid, k -> new ArrayList<>()).add(b);
                }
            }
        }
    }

    private static final Map<StubServer, MyRoutes> BY_SERVER = new java.util.WeakHashMap<>();

    /** The state behind a server's "my" endpoints, for tests. */
    public static synchronized MyRoutes of(StubServer server) {
        return BY_SERVER.get(server);
    }

    static void add(StubServer server) {
        MyRoutes my = new MyRoutes(server.store());
        synchronized (MyRoutes.class) {
            BY_SERVER.put(server, my);
        }
        server.route("api/user/info", my::info);
        server.route("api/user/updateInfo", my::updateInfo);
        server.route("api/user/myMoney", my::myMoney);
        server.route("api/user/myBonus", my::myBonus);
        server.route("api/user/getTxAccount", my::txAccount);
        server.route("api/user/setTxPwd", my::setTxPwd);
        server.route("api/tx/alipay", r -> my.cashOut(r, true));
        server.route("api/tx/wx", r -> my.cashOut(r, true));
        server.route("api/tx/bid", r -> my.cashOut(r, false));
        server.route("api/user/txBankLists", my::bankList);
        server.route("api/user/addBankCard", my::addBankCard);
        server.route("api/user/myTeam", my::team);
        server.route("api/user/personalCenter", my::personalCenter);
        server.route("api/user/agencyCenter", my::agencyCenter);
        server.route("api/user/myCk", my::myCk);
        server.route("normal/ckAgreement", r -> Reply.ok(CK_AGREEMENT));
        server.route("api/user/regCk", my::regCk);
        server.route("normal/getRegion", my::getRegion);
        server.route("api/user/regAgency", my::regAgency);
        server.route("api/user/hhrList", my::partnerList);
        server.route("api/user/addHhr", my::addPartner);
    }

    // ---- what tests read ----

    /** The user's balance in hundredths: c_type "1" share (fx_money), "2" recharge (cz_money). */
    public synchronized long balance(User user, String cType) {
        return balanceOf(user)["1".equals(cType) ? 0 : 1];
    }

    public synchronized String txPassword(User user) {
        return txPasswords.get(user.uid);
    }

    public synchronized List<Map<String, String>> cards(User user) {
        return new ArrayList<>(cards.getOrDefault(user.uid, new ArrayList<>()));
    }

    // ---- endpoints ----

    private static Reply login() {
        return Reply.fail(401, "请先登录");
    }

    /** GET api/user/info (and /api/user/info); 820008 for a missing or unknown token, which logs the app out. */
    private Reply info(Request request) {
        User u = request.user();
        if (u == null) {
            return Reply.fail(820008, "请重新登录");
        }
        Map<String, String> c = new LinkedHashMap<>();
        c.put("u_id", u.uid);
        c.put("u_headpic", u.headpic);
        c.put("u_account", u.account);
        c.put("u_tel", u.tel);
        c.put("u_name", u.name);
        c.put("u_sex", u.sex);
        c.put("u_birthday", u.birthday);
        c.put("u_vip", u.vip);
        c.put("u_type", u.type);
        c.put("u_is_agency", u.agency);
        return Reply.ok(c);
    }

    /** POST api/user/updateInfo {u_headpic, u_sex, u_birthday, u_name}. */
    private synchronized Reply updateInfo(Request request) {
        User u = request.user();
        if (u == null) {
            return login();
        }
        String name = request.param("u_name").trim();
        if (name.isEmpty()) {
            return Reply.fail(400, "昵称不能为空");
        }
        u.name = name;
        u.headpic = request.param("u_headpic", u.headpic);
        u.sex = request.param("u_sex", u.sex);
        u.birthday = request.param("u_birthday", u.birthday);
        return Reply.ok();
    }

    /** GET api/user/myMoney: fx_money (share) and cz_money (recharge). */
    private synchronized Reply myMoney(Request request) {
        User u = request.user();
        if (u == null) {
            return login();
        }
        long[] b = balanceOf(u);
        Map<String, String> c = new LinkedHashMap<>();
        c.put("fx_money", String.valueOf(b[0]));
        c.put("cz_money", String.valueOf(b[1]));
        return Reply.ok(c);
    }

    /** POST api/user/myBonus {type}: "0" all records, else the records of that kind; newest first. */
    private synchronized Reply myBonus(Request request) {
        User u = request.user();
        if (u == null) {
            return login();
        }
        String type = request.param("type", "0");
        List<Bonus> rows = new ArrayList<>();
        for (Bonus b : bonuses.getOrDefault(u.uid, new ArrayList<>())) {
            if ("0".equals(type) || type.equals(b.type)) {
                rows.add(0, b);
            }
        }
        return Reply.ok(rows);
    }

    /** GET api/user/getTxAccount: the Alipay account and WeChat openid last cashed out to. */
    private synchronized Reply txAccount(Request request) {
        User u = request.user();
        if (u == null) {
            return login();
        }
        Map<String, String> c = new LinkedHashMap<>();
        c.put("u_openid", "");
        c.put("u_zfb", "");
        c.put("u_zfb_name", "");
        c.putAll(txAccounts.getOrDefault(u.uid, new HashMap<>()));
        return Reply.ok(c);
    }

    /** POST api/user/setTxPwd {code, tx_pwd}: the code is the latest SMS code sent to the user's phone. */
    private synchronized Reply setTxPwd(Request request) {
        User u = request.user();
        if (u == null) {
            return login();
        }
        String pwd = request.param("tx_pwd");
        if (pwd.isEmpty()) {
            return Reply.fail(400, "请输入提现密码");
        }
        if (!store.useCode(u.tel, request.param("code").trim())) {
            return Reply.fail(400, "验证码错误");
        }
        txPasswords.put(u.uid, pwd);
        return Reply.ok();
    }

    /**
     * POST api/tx/alipay and api/tx/wx {c_type, money, account, real_name, tx_pwd} (the password is
     * checked), and api/tx/bid {c_type, money, account} to one of the user's bank cards.
     */
    private synchronized Reply cashOut(Request request, boolean checkPassword) {
        User u = request.user();
        if (u == null) {
            return login();
        }
        String cType = request.param("c_type");
        if (!"1".equals(cType) && !"2".equals(cType)) {
            return Reply.fail(400, "提现类型错误");
        }
        long money;
        try {
            money = Long.parseLong(request.param("money"));
        } catch (NumberFormatException e) {
            return Reply.fail(400, "请输入正确的金额");
        }
        String account = request.param("account");
        if (account.isEmpty()) {
            return Reply.fail(400, "请选择提现账户");
        }
        if (checkPassword) {
            String pwd = txPasswords.get(u.uid);
            if (pwd == null) {
                return Reply.fail(400, "请先设置提现密码");
            }
            if (!pwd.equals(request.param("tx_pwd"))) {
                return Reply.fail(400, "提现密码错误");
            }
        } else if (cards.getOrDefault(u.uid, new ArrayList<>()).stream().noneMatch(c -> account.equals(c.get("card")))) {
            return Reply.fail(400, "请先绑定银行卡");
        }
        long[] b = balanceOf(u);
        int slot = "1".equals(cType) ? 0 : 1;
        if (money <= 0) {
            return Reply.fail(400, "请输入正确的金额");
        }
        if (money > b[slot]) {
            return Reply.fail(400, "余额不足");
        }
        b[slot] -= money;
        String path = request.path;
        if (path.endsWith("alipay")) {
            Map<String, String> acc = txAccounts.computeIfAbsent(u.uid, k -> new HashMap<>());
            acc.put("u_zfb", account);
            acc.put("u_zfb_name", request.param("real_name"));
        } else if (path.endsWith("wx")) {
            txAccounts.computeIfAbsent(u.uid, k -> new HashMap<>()).put("u_openid", account);
        }
        Bonus record = new Bonus();
        record.tel = u.tel;
        record.type = "";
        record.content = path.endsWith("alipay") ? "提现到支付宝" : path.endsWith("wx") ? "提现到微信" : "提现到银行卡";
        record.time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        record.money_type = "2";
        record.money = String.valueOf(money);
        record.account = account;
        bonuses.computeIfAbsent(u.uid, k -> new ArrayList<>()).add(record);
        return Reply.ok();
    }

    /** GET api/user/txBankLists: [{card, bank, name}]. */
    private synchronized Reply bankList(Request request) {
        User u = request.user();
        if (u == null) {
            return login();
        }
        return Reply.ok(cards(u));
    }

    /** POST api/user/addBankCard {name, idcard, bank, card}. */
    private synchronized Reply addBankCard(Request request) {
        User u = request.user();
        if (u == null) {
            return login();
        }
        String name = request.param("name").trim();
        String bank = request.param("bank").trim();
        String card = request.param("card").trim();
        if (name.isEmpty() || request.param("idcard").trim().isEmpty() || bank.isEmpty() || card.isEmpty()) {
            return Reply.fail(400, "请填写完整的银行卡信息");
        }
        if (!card.matches("\\d{12,19}")) {
            return Reply.fail(400, "银行卡号格式错误");
        }
        Map<String, String> row = new LinkedHashMap<>();
        row.put("card", card);
        row.put("bank", bank);
        row.put("name", name);
        cards.computeIfAbsent(u.uid, k -> new ArrayList<>()).add(row);
        return Reply.ok();
    }

    /** GET api/user/myTeam[?id=uid]: the users that the user (the caller if no id) referred. */
    private synchronized Reply team(Request request) {
        User u = request.user();
        if (u == null) {
            return login();
        }
        String id = request.param("id", u.uid);
        User leader = null;
        for (User x : store.users()) {
            if (x.uid.equals(id)) {
                leader = x;
            }
        }
        List<Map<String, String>> lists = new ArrayList<>();
        if (leader != null) {
            for (User x : store.users()) {
                if (leader.tel.equals(x.top)) {
                    Map<String, String> row = new LinkedHashMap<>();
                    row.put("u_id", x.uid);
                    row.put("u_account", x.account);
                    row.put("role", role(x));
                    lists.add(row);
                }
            }
        }
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("lists", lists);
        return Reply.ok(c);
    }

    /** GET api/user/personalCenter: the user, balances, income, team and (daily) tasks. */
    private synchronized Reply personalCenter(Request request) {
        User u = request.user();
        if (u == null) {
            return login();
        }
        Map<String, Object> c = new LinkedHashMap<>();
        Map<String, String> info = new LinkedHashMap<>();
        info.put("u_account", u.account);
        info.put("u_headpic", u.headpic);
        info.put("u_name", u.name);
        info.put("u_vip", u.vip);
        info.put("u_is_agency", u.agency);
        info.put("u_type", u.type);
        c.put("user_info", info);
        c.put("end_time", "");
        c.put("is_end", "");
        c.put("task", Map.of("today_task", "0", "task_complet", "0"));
        c.put("ck_task", Map.of("task_start", "", "task_end", "", "task_total", "0", "task_complet", "0"));
        long[] b = balanceOf(u);
        c.put("money", Map.of("total_czmoney", String.valueOf(b[1]), "user_fxmoney", String.valueOf(b[0])));
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        c.put("my_balance", Map.of("total", String.valueOf(income(u, "")), "today_total", String.valueOf(income(u, today)),
                "month_total", String.valueOf(income(u, today.substring(0, 7)))));
        String weekAgo = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() - 7 * 86_400_000L));
        c.put("my_team", Map.of("team_num", String.valueOf(team(u).size()), "today_num", String.valueOf(joinedSince(u, today)),
                "week_num", String.valueOf(joinedSince(u, weekAgo)), "month_num", String.valueOf(joinedSince(u, today.substring(0, 8) + "01"))));
        List<Map<String, String>> days = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            String day = new SimpleDateFormat("MM-dd").format(new Date(System.currentTimeMillis() - i * 86_400_000L));
            days.add(Map.of("task_total", "0", "task_complet", "0", "time", day));
        }
        c.put("ten_days", days);
        return Reply.ok(c);
    }

    /** GET api/user/agencyCenter: an agent's name, region and share income. */
    private synchronized Reply agencyCenter(Request request) {
        User u = request.user();
        if (u == null) {
            return login();
        }
        if (!"1".equals(u.vip)) {
            return Reply.fail(400, "您还不是代理商");
        }
        Map<String, String> app = agencyApplications.getOrDefault(u.uid, new HashMap<>());
        Map<String, String> c = new LinkedHashMap<>();
        c.put("name", app.getOrDefault("name", u.name));
        c.put("province", regionName(app.get("province")));
        c.put("city", regionName(app.get("city")));
        c.put("area", regionName(app.get("area")));
        c.put("share_total", String.valueOf(income(u, "")));
        long week = 0;
        String weekAgo = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() - 7 * 86_400_000L));
        for (Bonus b : bonuses.getOrDefault(u.uid, new ArrayList<>())) {
            if ("1".equals(b.money_type) && b.time.compareTo(weekAgo) >= 0) {
                week += Long.parseLong(b.money);
            }
        }
        c.put("week_share_total", String.valueOf(week));
        c.put("week_new_num", String.valueOf(joinedSince(u, weekAgo)));
        c.put("today_new_num", String.valueOf(joinedSince(u, new SimpleDateFormat("yyyy-MM-dd").format(new Date()))));
        return Reply.ok(c);
    }

    /** GET api/user/myCk: the makers among the user's team, each with the size of their own team. */
    private synchronized Reply myCk(Request request) {
        User u = request.user();
        if (u == null) {
            return login();
        }
        List<Map<String, String>> cks = new ArrayList<>();
        for (User member : team(u)) {
            if ("1".equals(member.type)) {
                cks.add(Map.of("u_account", member.account, "num", String.valueOf(team(member).size())));
            }
        }
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("count", String.valueOf(cks.size()));
        c.put("cks", cks);
        return Reply.ok(c);
    }

    /** POST api/user/regCk: applies to become a maker, once. */
    private synchronized Reply regCk(Request request) {
        User u = request.user();
        if (u == null) {
            return login();
        }
        if ("1".equals(u.type)) {
            return Reply.fail(400, "您已经是创客");
        }
        if (!makerApplications.add(u.uid)) {
            return Reply.fail(400, "您已提交过申请，请等待审核");
        }
        return Reply.ok();
    }

    /** GET normal/getRegion?pid=: the regions under pid; a district says whether it has an agent. */
    private synchronized Reply getRegion(Request request) {
        int pid;
        try {
            pid = Integer.parseInt(request.param("pid"));
        } catch (NumberFormatException e) {
            return Reply.fail(400, "参数错误");
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (ShopRoutes.Region r : regions()) {
            if (r.pid == pid) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("id", r.id);
                row.put("area_name", r.name);
                row.put("agency_status", district(r) ? (agencyOf(r.id) ? "已代理" : "可代理") : "");
                rows.add(row);
            }
        }
        return Reply.ok(rows);
    }

    /** POST api/user/regAgency {province, city, area, name, tel, top}: applies to be the agent of a district. */
    private synchronized Reply regAgency(Request request) {
        User u = request.user();
        if (u == null) {
            return login();
        }
        String area = request.param("area");
        ShopRoutes.Region district = null;
        for (ShopRoutes.Region r : regions()) {
            if (String.valueOf(r.id).equals(area) && district(r)) {
                district = r;
            }
        }
        if (district == null) {
            return Reply.fail(400, "请选择代理区域");
        }
        if (request.param("name").trim().isEmpty() || request.param("tel").trim().isEmpty()) {
            return Reply.fail(400, "请填写姓名和联系电话");
        }
        if (store.user(request.param("top").trim()) == null) {
            return Reply.fail(400, "推荐人不存在");
        }
        if (agencyApplications.containsKey(u.uid)) {
            return Reply.fail(400, "您已提交过申请，请等待审核");
        }
        if (agencyOf(district.id)) {
            return Reply.fail(400, "该区域已有代理");
        }
        Map<String, String> app = new HashMap<>();
        for (String key : new String[]{"province", "city", "area", "name", "tel", "top"}) {
            app.put(key, request.param(key).trim());
        }
        agencyApplications.put(u.uid, app);
        return Reply.ok();
    }

    /** GET api/user/hhrList: the user's partners. */
    private synchronized Reply partnerList(Request request) {
        User u = request.user();
        if (u == null) {
            return login();
        }
        return Reply.ok(partners.getOrDefault(u.uid, new ArrayList<>()));
    }

    /** POST api/user/addHhr {tel, bili}: adds a registered user as a partner with a share ratio of 1-100 percent. */
    private synchronized Reply addPartner(Request request) {
        User u = request.user();
        if (u == null) {
            return login();
        }
        User partner = store.user(request.param("tel").trim());
        if (partner == null) {
            return Reply.fail(400, "该用户不存在");
        }
        if (partner == u) {
            return Reply.fail(400, "不能添加自己为合伙人");
        }
        int bili;
        try {
            bili = Integer.parseInt(request.param("bili").trim());
        } catch (NumberFormatException e) {
            bili = 0;
        }
        if (bili < 1 || bili > 100) {
            return Reply.fail(400, "分成比例为1-100");
        }
        List<Map<String, String>> list = partners.computeIfAbsent(u.uid, k -> new ArrayList<>());
        if (list.stream().anyMatch(p -> partner.uid.equals(p.get("u_id")))) {
            return Reply.fail(400, "该用户已是您的合伙人");
        }
        Map<String, String> row = new LinkedHashMap<>();
        row.put("u_id", partner.uid);
        row.put("u_account", partner.account);
        row.put("u_tel", partner.tel);
        row.put("bili", String.valueOf(bili));
        row.put("add_time", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        list.add(row);
        return Reply.ok();
    }

    /** The users whose referrer is this user. */
    private List<User> team(User leader) {
        List<User> members = new ArrayList<>();
        for (User x : store.users()) {
            if (leader.tel.equals(x.top)) {
                members.add(x);
            }
        }
        return members;
    }

    /** How many of the users that this user referred registered on or after the day (yyyy-MM-dd). */
    private long joinedSince(User leader, String day) {
        return team(leader).stream().filter(member -> member.regDate.compareTo(day) >= 0).count();
    }

    /** The user's income (money_type 1) on records whose time starts with the prefix. */
    private long income(User u, String timePrefix) {
        long sum = 0;
        for (Bonus b : bonuses.getOrDefault(u.uid, new ArrayList<>())) {
            if ("1".equals(b.money_type) && b.time.startsWith(timePrefix)) {
                sum += Long.parseLong(b.money);
            }
        }
        return sum;
    }

    private List<ShopRoutes.Region> regions() {
        return store.seed.regions == null ? new ArrayList<>() : store.seed.regions;
    }

    private ShopRoutes.Region region(String name, int pid) {
        for (ShopRoutes.Region r : regions()) {
            if (r.pid == pid && r.name.equals(name)) {
                return r;
            }
        }
        return null;
    }

    private String regionName(String id) {
        for (ShopRoutes.Region r : regions()) {
            if (String.valueOf(r.id).equals(id)) {
                return r.name;
            }
        }
        return "";
    }

    /** A district is a region with no regions under it. */
    private boolean district(ShopRoutes.Region r) {
        return r.pid != 1 && regions().stream().noneMatch(x -> x.pid == r.id);
    }

    private boolean agencyOf(int areaId) {
        return agencyApplications.values().stream().anyMatch(a -> String.valueOf(areaId).equals(a.get("area")));
    }

    /** The role a user's flags give, in the app's order of precedence. */
    static String role(User u) {
        if ("1".equals(u.vip)) {
            return "代理商";
        }
        if ("1".equals(u.type)) {
            return "创客";
        }
        if ("1".equals(u.agency)) {
            return "合伙人";
        }
        return "会员";
    }

    private long[] balanceOf(User u) {
        return balances.computeIfAbsent(u.uid, k -> new long[2]);
    }
}
