// Part of the replacement of the app's backend for local runs and tests: my shops (applications, earnings, withdrawals) and image upload.
package server;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A user's shops: applications made in MyShopsActivity start "审核中"; approved ones ("已通过", seeded)
 * have a balance in hundredths, earnings records and withdrawals. Also the image upload that the
 * application form and the profile use.
 */
public class MyShopRoutes {
    static final String APPROVED = "已通过";
    static final String PENDING = "审核中";

    /** One shop or shop application, as seed.json holds it and the application form sends it. */
    public static class Shop {
        public int id;
        public String uid;
        public String status = PENDING;
        public String apply_time;
        /** Balance in hundredths. */
        public long money;
        public List<Map<String, String>> earnings = new ArrayList<>();
        public List<Map<String, String>> withdrawals = new ArrayList<>();
        /** The application's fields as sent (title, type_id, tel, detail, service, lng, lat...). */
        public Map<String, String> fields = new LinkedHashMap<>();

        String title() {
            return fields.getOrDefault("title", "");
        }
    }

    /** A district and its centre, for reverse geocoding (the map SDK's stand-in asks v3/geocode/regeo). */
    public static class District {
        public String province;
        public String city;
        public String district;
        public double lng;
        public double lat;
    }

    private final Store store;
    private final List<Shop> shops = new ArrayList<>();
    /** Uploaded images by file name. */
    final Map<String, byte[]> images = new HashMap<>();

    private MyShopRoutes(Store store) {
        this.store = store;
        shops.addAll(store.seed.shops);
    }

    private static final Map<StubServer, MyShopRoutes> BY_SERVER = new HashMap<>();

    /** The shop state of a server, for tests. */
    public static synchronized MyShopRoutes of(StubServer server) {
        return BY_SERVER.get(server);
    }

    static synchronized void add(StubServer server) {
        MyShopRoutes r = new MyShopRoutes(server.store());
        BY_SERVER.put(server, r);
        server.route("api/user/pdDaili", r::pddaili);
        server.route("api/business/myBusinessLists", r::myShops);
        server.route("api/business/businessApply", r::apply);
        server.route("api/business/myMoneyList", r::moneyList);
        server.route("api/business/myMoney", r::money);
        server.route("api/business/getTxLog", r::txLog);
        server.route("tool/upload/image", r::upload);
        server.route("v3/geocode/regeo", r::regeo);
        r.withdrawal(server, "api/tx/alipay");
        r.withdrawal(server, "api/tx/wx");
    }

    /** The shops of the request's user, approved or not. */
    private synchronized List<Shop> shopsOf(Request q, boolean approved) {
        List<Shop> list = new ArrayList<>();
        for (Shop shop : shops) {
            if (shop.uid.equals(q.user().uid) && APPROVED.equals(shop.status) == approved) {
                list.add(shop);
            }
        }
        return list;
    }

    private synchronized Shop shop(Request q, String id) {
        for (Shop shop : shopsOf(q, true)) {
            if (String.valueOf(shop.id).equals(id)) {
                return shop;
            }
        }
        return null;
    }

    /** Whether the user may apply for a shop: agents may (content.status 1). */
    private Reply pddaili(Request q) {
        if (q.user() == null) return Reply.fail(401, "请先登录");
        return Reply.ok(Map.of("status", "1".equals(q.user().agency) ? 1 : 0));
    }

    private Reply myShops(Request q) {
        if (q.user() == null) return Reply.fail(401, "请先登录");
        return Reply.ok(Map.of("my_lists", Map.of("data", rows(shopsOf(q, true))),
                "apply_lists", Map.of("data", rows(shopsOf(q, false)))));
    }

    private static List<Map<String, Object>> rows(List<Shop> list) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Shop shop : list) {
            rows.add(Map.of("id", shop.id, "title", shop.title(), "status", shop.status, "apply_time", shop.apply_time));
        }
        return rows;
    }

    /** A new application, "审核中", with every field the form sent. */
    private synchronized Reply apply(Request q) {
        if (q.user() == null) return Reply.fail(401, "请先登录");
        for (String key : new String[]{"title", "type_id", "tel", "address", "lng", "lat", "name", "idcard", "account"}) {
            if (q.param(key).isEmpty()) return Reply.fail(400, "请完善店铺信息");
        }
        for (String key : new String[]{"detail", "avatar", "thumb_pic", "license_pic", "idcard_front", "idcard_back"}) {
            if (q.param(key).isEmpty()) return Reply.fail(400, "请上传完整的店铺图片");
        }
        Shop shop = new Shop();
        for (Shop s : shops) {
            shop.id = Math.max(shop.id, s.id);
        }
        shop.id++;
        shop.uid = q.user().uid;
        shop.apply_time = now();
        shop.fields.putAll(q.params());
        shops.add(shop);
        return Reply.ok();
    }

    private Reply moneyList(Request q) {
        if (q.user() == null) return Reply.fail(401, "请先登录");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Shop shop : shopsOf(q, true)) {
            rows.add(Map.of("id", shop.id, "title", shop.title(), "money", String.valueOf(shop.money)));
        }
        return Reply.ok(rows);
    }

    private synchronized Reply money(Request q) {
        if (q.user() == null) return Reply.fail(401, "请先登录");
        Shop shop = shop(q, q.param("id"));
        if (shop == null) return Reply.fail(400, "店铺不存在");
        return Reply.ok(Map.of("money", String.valueOf(shop.money), "content", shop.earnings));
    }

    private synchronized Reply txLog(Request q) {
        if (q.user() == null) return Reply.fail(401, "请先登录");
        Shop shop = shop(q, q.param("business_id"));
        if (shop == null) return Reply.fail(400, "店铺不存在");
        return Reply.ok(shop.withdrawals);
    }

    /**
     * A shop's withdrawal (c_type 3, with business_id): the withdrawal password is checked, the
     * amount must be within the balance, the balance goes down and the record lists. Other c_types
     * go to the handler registered before this one, if any.
     */
    private void withdrawal(StubServer server, String path) {
        StubServer.Handler other = server.handler(path);
        server.route(path, q -> {
            if (!"3".equals(q.param("c_type")) && other != null) return other.handle(q);
            if (q.user() == null) return Reply.fail(401, "请先登录");
            synchronized (this) {
                Shop shop = shop(q, q.param("business_id"));
                if (shop == null) return Reply.fail(400, "店铺不存在");
                if (q.user().txPwd == null || q.user().txPwd.isEmpty()) return Reply.fail(400, "请先设置提现密码");
                if (!q.user().txPwd.equals(q.param("tx_pwd"))) return Reply.fail(400, "提现密码错误");
                if (q.param("account").isEmpty()) return Reply.fail(400, "请填写提现账户");
                long amount;
                try {
                    amount = Long.parseLong(q.param("money"));
                } catch (NumberFormatException e) {
                    return Reply.fail(400, "提现金额有误");
                }
                if (amount <= 0 || amount > shop.money) return Reply.fail(400, "余额不足");
                shop.money -= amount;
                Map<String, String> record = new LinkedHashMap<>();
                record.put("time", now());
                record.put("type", path.endsWith("wx") ? "微信" : "支付宝");
                record.put("money", String.valueOf(amount));
                shop.withdrawals.add(0, record);
                return Reply.ok();
            }
        });
    }

    /** GET v3/geocode/regeo?location=lng,lat: the seeded district nearest to the point. */
    private Reply regeo(Request q) {
        String[] location = q.param("location").split(",");
        if (location.length != 2 || store.seed.districts.isEmpty()) return Reply.fail(400, "无效的坐标");
        double lng = Double.parseDouble(location[0]);
        double lat = Double.parseDouble(location[1]);
        District nearest = null;
        for (District region : store.seed.districts) {
            if (nearest == null || Math.hypot(region.lng - lng, region.lat - lat) < Math.hypot(nearest.lng - lng, nearest.lat - lat)) {
                nearest = region;
            }
        }
        return Reply.ok(Map.of("province", nearest.province, "city", nearest.city, "district", nearest.district,
                "formatted_address", nearest.province + nearest.city + nearest.district));
    }

    /** POST tool/upload/image, multipart part "image": keeps the file and answers its url. */
    private synchronized Reply upload(Request q) {
        byte[] file = MultipartPart.find(q.raw, q.header("content-type"), "image");
        if (file == null || file.length == 0) return Reply.fail(400, "请选择图片");
        String name = "img" + (images.size() + 1) + ".png";
        images.put(name, file);
        return Reply.ok(Map.of("url", "http://" + q.header("host") + "/uploads/" + name));
    }

    /** The stored uploaded image that a url answered by upload names, or null. */
    public synchronized byte[] image(String url) {
        return images.get(url.substring(url.lastIndexOf('/') + 1));
    }

    /** The shops and applications of a user, for tests. */
    public synchronized List<Shop> shops(String uid) {
        List<Shop> list = new ArrayList<>();
        for (Shop shop : shops) {
            if (shop.uid.equals(uid)) list.add(shop);
        }
        return list;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** Finds one part of a multipart/form-data body by name. */
    static class MultipartPart {
        static byte[] find(byte[] body, String contentType, String name) {
            int b = contentType.indexOf("boundary=");
            if (body == null || b < 0) return null;
            byte[] boundary = ("--" + contentType.substring(b + 9).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
            String text = new String(body, StandardCharsets.ISO_8859_1);
            String sep = new String(boundary, StandardCharsets.ISO_8859_1);
            for (String part : text.split(java.util.regex.Pattern.quote(sep))) {
                int head = part.indexOf("\r\n\r\n");
                if (head < 0 || !part.substring(0, head).contains("name=\"" + name + "\"")) continue;
                String data = part.substring(head + 4);
                if (data.endsWith("\r\n")) data = data.substring(0, data.length() - 2);
                return data.getBytes(StandardCharsets.ISO_8859_1);
            }
            return null;
        }
    }
}
