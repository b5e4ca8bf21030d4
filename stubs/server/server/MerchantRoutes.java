// Part of the replacement of the app's backend for local runs and tests: merchants, their promotions, face-to-face payments and consumption records.
package server;

import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The merchant endpoints. Merchants and categories come from the seed file; orders
 * (promotions bought and face-to-face payments) are made here and kept per user. Payments go
 * through a payment host that cannot be had here, so an order stays unpaid.
 */
public class MerchantRoutes {
    /** A merchant as seed.json holds it; prices in hundredths. */
    public static class Merchant {
        public int id;
        public int type_id;
        public String title = "";
        public String avatar = "";
        public String thumb_pic = "";
        public String tel = "";
        public String address = "";
        public double lng;
        public double lat;
        public String copywriting_title = "";
        public String copywriting_content = "";
        public String hd_title = "";
        public String hd_price = "0";
        public List<String> detail = new ArrayList<>();
        public List<Map<String, String>> service = new ArrayList<>();
        public int show_num;
    }

    /** A merchant category (business type). */
    public static class Category {
        public int id;
        public String type_name;
    }

    /** A province, city or district with its id and the id of the region it lies in (0: none). */
    /** An order paid to a merchant: a promotion bought or a face-to-face payment. */
    static class Order {
        String order_num;
        String uid;
        Merchant merchant;
        String kind;
        String money;
        String add_time;
    }

    /** Merchants farther than this from the user are not "nearby". */
    static final double NEARBY_KM = 30;

    private static final Map<StubServer, MerchantRoutes> BY_SERVER = new ConcurrentHashMap<>();

    private final Store store;
    private final List<Order> orders = new ArrayList<>();
    private final AtomicLong orderSeq = new AtomicLong(1);

    private MerchantRoutes(Store store) {
        this.store = store;
    }

    static void add(StubServer server) {
        MerchantRoutes routes = new MerchantRoutes(server.store());
        BY_SERVER.put(server, routes);
        server.route("api/business/businessType", routes::categories);
        server.route("api/business/businessLists", routes::nearby);
        server.route("api/business/businessDetail", routes::detail);
        server.route("api/business/createHdOrder", routes::buyPromotion);
        server.route("api/business/businessOrder", routes::payFaceToFace);
        server.route("api/pay/businessAlipay", routes::alipay);
        server.route("api/pay/businessWx", routes::wxpay);
        server.route("api/business/businessOrderLists", routes::records);
    }

    /** GET api/business/businessType → [{id, type_name}]. */
    private Reply categories(Request request) {
        return Reply.ok(store.seed.categories);
    }

    /**
     * POST api/business/businessLists {lng, lat, type}: the merchants of that category ("0" or
     * none: all) within NEARBY_KM of the point, nearest first, with the distance as juli.
     */
    private Reply nearby(Request request) {
        double lng;
        double lat;
        try {
            lng = Double.parseDouble(request.param("lng"));
            lat = Double.parseDouble(request.param("lat"));
        } catch (NumberFormatException e) {
            return Reply.fail(400, "未获取到您的位置");
        }
        String type = request.param("type", "0");
        List<Map<String, Object>> rows = new ArrayList<>();
        synchronized (this) {
            for (Merchant m : store.seed.merchants) {
                double km = distanceKm(lat, lng, m.lat, m.lng);
                if (km > NEARBY_KM || !(type.isEmpty() || "0".equals(type) || type.equals(String.valueOf(m.type_id)))) {
                    continue;
                }
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("id", m.id);
                row.put("title", m.title);
                row.put("avatar", m.avatar);
                row.put("thumb_pic", m.thumb_pic);
                row.put("show_num", String.valueOf(m.show_num));
                row.put("copywriting_title", m.copywriting_title);
                row.put("copywriting_content", m.copywriting_content);
                row.put("juli", km < 1 ? Math.round(km * 1000) + "m" : String.format("%.1fkm", km));
                row.put("km", km);
                rows.add(row);
            }
        }
        rows.sort(Comparator.comparingDouble(r -> (Double) r.get("km")));
        rows.forEach(r -> r.remove("km"));
        return Reply.ok(rows);
    }

    /** Great-circle distance in kilometres. */
    static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /**
     * POST api/business/businessDetail {business_id} (form or JSON): the merchant, counted as one
     * more view. detail is an array of image URLs; remark and ad_pics serve the older screen.
     */
    private Reply detail(Request request) {
        Merchant m = merchant(request.param("business_id"));
        if (m == null) {
            return Reply.fail(404, "商家不存在");
        }
        Map<String, Object> content = new LinkedHashMap<>();
        synchronized (this) {
            m.show_num++;
            content.put("id", m.id);
            content.put("title", m.title);
            content.put("avatar", m.avatar);
            content.put("tel", m.tel);
            content.put("address", m.address);
            content.put("remark", m.copywriting_content);
            content.put("copywriting_title", m.copywriting_title);
            content.put("copywriting_content", m.copywriting_content);
            content.put("hd_title", m.hd_title);
            content.put("hd_price", m.hd_price);
            content.put("detail", m.detail);
            content.put("ad_pics", m.detail);
            content.put("service", m.service);
        }
        return Reply.ok(content);
    }

    private Merchant merchant(String id) {
        for (Merchant m : store.seed.merchants) {
            if (String.valueOf(m.id).equals(id.trim())) {
                return m;
            }
        }
        return null;
    }

    /** POST api/business/createHdOrder {business_id}: an unpaid order for the merchant's promotion. */
    private Reply buyPromotion(Request request) {
        if (request.user() == null) {
            return Reply.fail(401, "请先登录");
        }
        Merchant m = merchant(request.param("business_id"));
        if (m == null) {
            return Reply.fail(404, "商家不存在");
        }
        if (m.hd_title.isEmpty()) {
            return Reply.fail(400, "该商家暂无活动");
        }
        return Reply.ok(orderNum(newOrder(request, m, "活动购买", m.hd_price)));
    }

    /**
     * POST api/business/businessOrder {business_id, money}: an unpaid order of that many
     * hundredths to the merchant.
     */
    private Reply payFaceToFace(Request request) {
        if (request.user() == null) {
            return Reply.fail(401, "请先登录");
        }
        Merchant m = merchant(request.param("business_id"));
        if (m == null) {
            return Reply.fail(404, "商家不存在");
        }
        long money;
        try {
            money = Long.parseLong(request.param("money").trim());
        } catch (NumberFormatException e) {
            money = 0;
        }
        if (money <= 0) {
            return Reply.fail(400, "请输入正确的金额");
        }
        return Reply.ok(orderNum(newOrder(request, m, "面对面付款", String.valueOf(money))));
    }

    private synchronized Order newOrder(Request request, Merchant m, String kind, String money) {
        Order order = new Order();
        order.order_num = "SJ" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + orderSeq.getAndIncrement();
        order.uid = request.user().uid;
        order.merchant = m;
        order.kind = kind;
        order.money = money;
        order.add_time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        orders.add(order);
        return order;
    }

    private static Map<String, String> orderNum(Order order) {
        Map<String, String> content = new LinkedHashMap<>();
        content.put("order_num", order.order_num);
        return content;
    }

    private synchronized Order unpaidOrder(Request request) {
        for (Order o : orders) {
            if (o.order_num.equals(request.param("order_num")) && request.user() != null
                    && o.uid.equals(request.user().uid)) {
                return o;
            }
        }
        return null;
    }

    /** POST api/pay/businessAlipay {order_num} → content.data: the order string for Alipay's PayTask. */
    private Reply alipay(Request request) {
        Order o = unpaidOrder(request);
        if (o == null) {
            return Reply.fail(400, "订单不存在");
        }
        String data = "app_id=stub&method=alipay.trade.app.pay&out_trade_no=" + o.order_num
                + "&subject=" + o.merchant.title + "&total_amount=" + yuan(o.money);
        Map<String, String> content = new LinkedHashMap<>();
        content.put("data", data);
        return Reply.ok(content);
    }

    /** POST api/pay/businessWx {order_num} → content.data: the WeChat PayReq fields as a JSON string. */
    private Reply wxpay(Request request) {
        Order o = unpaidOrder(request);
        if (o == null) {
            return Reply.fail(400, "订单不存在");
        }
        Map<String, String> req = new LinkedHashMap<>();
        req.put("appid", "stub");
        req.put("partnerid", "stub");
        req.put("prepayid", "wx" + o.order_num);
        req.put("noncestr", Long.toHexString(System.nanoTime()));
        req.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        req.put("package", "Sign=WXPay");
        req.put("sign", Integer.toHexString((o.order_num + o.money).hashCode()));
        Map<String, String> content = new LinkedHashMap<>();
        content.put("data", new Gson().toJson(req));
        return Reply.ok(content);
    }

    private static String yuan(String hundredths) {
        long v = Long.parseLong(hundredths);
        return String.format("%d.%02d", v / 100, v % 100);
    }

    /** GET api/business/businessOrderLists: the user's merchant orders, newest first. */
    private synchronized Reply records(Request request) {
        if (request.user() == null) {
            return Reply.fail(401, "请先登录");
        }
        List<Map<String, String>> rows = new ArrayList<>();
        for (Order o : orders) {
            if (!o.uid.equals(request.user().uid)) {
                continue;
            }
            Map<String, String> row = new LinkedHashMap<>();
            row.put("avatar", o.merchant.avatar);
            row.put("title", o.merchant.title);
            row.put("add_time", o.add_time);
            row.put("type", o.kind);
            row.put("order_num", o.order_num);
            row.put("money", o.money);
            rows.add(0, row);
        }
        return Reply.ok(rows);
    }

    // ---- what tests read ----

    /** The merchant endpoints of a server. */
    public static MerchantRoutes of(StubServer server) {
        return BY_SERVER.get(server);
    }

    /** The orders of a user, oldest first, as "kind merchantId money". */
    public synchronized List<String> ordersOf(String uid) {
        List<String> list = new ArrayList<>();
        for (Order o : orders) {
            if (o.uid.equals(uid)) {
                list.add(o.kind + " " + o.merchant.id + " " + o.money);
            }
        }
        return list;
    }
}
