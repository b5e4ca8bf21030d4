// Part of the replacement of the app's backend for local runs and tests: regions, goods, cart, orders and addresses.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The shop side: the region tree (normal/getRegion by parent id, normal/area names to ids), the
 * goods of the seed file, and each user's cart, delivery addresses and orders, kept by uid.
 * Money is in hundredths, as numeric strings. An order is made unpaid and stays so: the payment
 * hosts can't be had here, so pay info is handed out and nothing confirms it.
 */
public class ShopRoutes {
    private static final Map<StubServer, ShopRoutes> BY_SERVER = new WeakHashMap<>();

    /** A region of the seed file; provinces have parent 1. */
    public static class Region {
        public int id;
        public int pid;
        public String name;
    }

    /** A product of the seed file; price in hundredths. */
    public static class Goods {
        public int id;
        public String title;
        public String price;
        public String pic = "";
        public List<String> pics = new ArrayList<>();
        public String descrip = "";
        public String size = "";
    }

    /** A delivery address; the region is kept as ids. */
    public static class Address {
        public int id;
        public String name, tel, province, city, area, info;
        public boolean isDefault;
    }

    /** One line of an order, copied from the goods when the order is made. */
    public static class Line {
        public String title, pic;
        public int num;
        public long oneMoney;

        public long allMoney() {
            return oneMoney * num;
        }
    }

    /** An order with a copy of its address; status 0 unpaid, 1 paid, 2 shipped, 5 done, -1 cancelled. */
    public static class Order {
        public String orderNum, uid, time;
        public int status;
        public boolean fromCart;
        public Address address;
        public final List<Line> lines = new ArrayList<>();

        public long allMoney() {
            long sum = 0;
            for (Line line : lines) {
                sum += line.allMoney();
            }
            return sum;
        }
    }

    private final Store store;
    private final Map<String, Map<Integer, Integer>> carts = new LinkedHashMap<>();
    private final Map<String, List<Address>> addresses = new LinkedHashMap<>();
    private final List<Order> orders = new ArrayList<>();
    private int nextAddressId = 1;
    private int nextOrder = 1;

    private ShopRoutes(Store store) {
        this.store = store;
    }

    static void add(StubServer server) {
        ShopRoutes shop = new ShopRoutes(server.store());
        synchronized (BY_SERVER) {
            BY_SERVER.put(server, shop);
        }
        server.route("normal/area", shop::areaIds);
        server.route("normal/productLists", shop::productList);
        server.route("normal/productDetail", shop::productDetail);
        server.route("api/shop/addCart", shop::addCart);
        server.route("api/shop/cartLists", shop::cartList);
        server.route("api/shop/updateCart", shop::updateCart);
        server.route("api/shop/delCart", shop::delCart);
        server.route("api/user/addressLists", shop::addressList);
        server.route("api/user/addAddress", r -> shop.saveAddress(r, false));
        server.route("api/user/updateAddress", r -> shop.saveAddress(r, true));
        server.route("api/user/addressDetail", shop::addressDetail);
        server.route("api/user/delAddress", shop::deleteAddress);
        server.route("api/order/product", shop::makeOrder);
        server.route("api/order/list", shop::orderList);
        server.route("api/order/info", shop::orderInfo);
        server.route("api/pay/alipay", r -> shop.payInfo(r, true));
        server.route("api/pay/wx", r -> shop.payInfo(r, false));
    }

    /** The shop state of a server, for tests. */
    public static ShopRoutes of(StubServer server) {
        synchronized (BY_SERVER) {
            return BY_SERVER.get(server);
        }
    }

    public synchronized List<Order> orders(String uid) {
        List<Order> list = new ArrayList<>();
        for (Order order : orders) {
            if (order.uid.equals(uid)) {
                list.add(order);
            }
        }
        return list;
    }

    public synchronized List<Address> addresses(String uid) {
        return new ArrayList<>(addressesOf(uid));
    }

    public synchronized Map<Integer, Integer> cart(String uid) {
        return new LinkedHashMap<>(cartOf(uid));
    }

    /** Gives a user a delivery address (region ids), as the address form would, for tests. */
    public synchronized Address addAddress(String uid, String name, String province, String city, String area, boolean isDefault) {
        Address address = new Address();
        address.id = nextAddressId++;
        address.name = name;
        address.tel = "13900000000";
        address.province = province;
        address.city = city;
        address.area = area;
        address.info = "民族大道100号";
        if (isDefault) {
            addressesOf(uid).forEach(a -> a.isDefault = false);
        }
        address.isDefault = isDefault;
        addressesOf(uid).add(address);
        return address;
    }

    // ---- regions ----

    private Region region(int id) {
        for (Region region : store.seed.regions) {
            if (region.id == id) {
                return region;
            }
        }
        return null;
    }

    private Region region(String name, int pid) {
        for (Region region : store.seed.regions) {
            if (region.pid == pid && region.name.equals(name)) {
                return region;
            }
        }
        return null;
    }

    private String regionName(String id) {
        try {
            Region region = region(Integer.parseInt(id));
            return region == null ? "" : region.name;
        } catch (NumberFormatException e) {
            return "";
        }
    }

    /** GET normal/area?province=&city=&area=: names to ids, each level under the one before; 0 where a name is unknown. */
    private Reply areaIds(Request request) {
        Region province = region(request.param("province").trim(), 1);
        Region city = province == null ? null : region(request.param("city").trim(), province.id);
        Region area = city == null ? null : region(request.param("area").trim(), city.id);
        return Reply.ok(map("province", province == null ? 0 : province.id, "city", city == null ? 0 : city.id,
                "area", area == null ? 0 : area.id));
    }

    // ---- goods ----

    private Goods goods(String id) {
        for (Goods goods : store.seed.goods) {
            if (String.valueOf(goods.id).equals(id == null ? "" : id.trim())) {
                return goods;
            }
        }
        return null;
    }

    /** GET normal/productLists?title=: the goods whose title holds the text. */
    private Reply productList(Request request) {
        String title = request.param("title").trim();
        List<Map<String, Object>> list = new ArrayList<>();
        for (Goods goods : store.seed.goods) {
            if (goods.title.contains(title)) {
                list.add(map("p_id", goods.id, "p_title", goods.title, "p_pic", goods.pic, "p_price", goods.price));
            }
        }
        return Reply.ok(list);
    }

    /** GET normal/productDetail?pid=. */
    private Reply productDetail(Request request) {
        Goods goods = goods(request.param("pid"));
        if (goods == null) {
            return Reply.fail(404, "商品不存在");
        }
        return Reply.ok(map("p_id", goods.id, "p_title", goods.title, "p_price", goods.price, "p_pic", goods.pic,
                "p_pics", goods.pics, "p_descrip", goods.descrip));
    }

    // ---- cart ----

    private Map<Integer, Integer> cartOf(String uid) {
        return carts.computeIfAbsent(uid, k -> new LinkedHashMap<>());
    }

    private static int count(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** POST api/shop/addCart {product_id, count}: adds to the count already in the cart. */
    private synchronized Reply addCart(Request request) {
        if (request.user() == null) {
            return notLoggedIn();
        }
        Goods goods = goods(request.param("product_id"));
        int count = count(request.param("count"));
        if (goods == null) {
            return Reply.fail(400, "商品不存在");
        }
        if (count < 1) {
            return Reply.fail(400, "请选择数量");
        }
        cartOf(request.user().uid).merge(goods.id, count, Integer::sum);
        return Reply.ok();
    }

    /** POST api/shop/updateCart {product_id, count}: sets the count. */
    private synchronized Reply updateCart(Request request) {
        if (request.user() == null) {
            return notLoggedIn();
        }
        Goods goods = goods(request.param("product_id"));
        int count = count(request.param("count"));
        Map<Integer, Integer> cart = cartOf(request.user().uid);
        if (goods == null || !cart.containsKey(goods.id)) {
            return Reply.fail(400, "购物车里没有这件商品");
        }
        if (count < 1) {
            return Reply.fail(400, "请选择数量");
        }
        cart.put(goods.id, count);
        return Reply.ok();
    }

    /** GET api/shop/cartLists. */
    private synchronized Reply cartList(Request request) {
        if (request.user() == null) {
            return notLoggedIn();
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map.Entry<Integer, Integer> entry : cartOf(request.user().uid).entrySet()) {
            Goods goods = goods(String.valueOf(entry.getKey()));
            list.add(map("p_id", goods.id, "p_title", goods.title, "p_price", goods.price, "count", entry.getValue(),
                    "p_pic", goods.pic, "size", goods.size, "time", ""));
        }
        return Reply.ok(list);
    }

    /** POST api/shop/delCart {product_ids: [...]}. */
    private synchronized Reply delCart(Request request) {
        if (request.user() == null) {
            return notLoggedIn();
        }
        JsonElement ids = request.json() == null ? null : request.json().get("product_ids");
        if (ids == null || !ids.isJsonArray() || ids.getAsJsonArray().size() == 0) {
            return Reply.fail(400, "请选择要删除的商品");
        }
        for (JsonElement id : ids.getAsJsonArray()) {
            cartOf(request.user().uid).remove(count(id.getAsString()));
        }
        return Reply.ok();
    }

    // ---- addresses ----

    private List<Address> addressesOf(String uid) {
        return addresses.computeIfAbsent(uid, k -> new ArrayList<>());
    }

    private Address address(String uid, String id) {
        for (Address address : addressesOf(uid)) {
            if (String.valueOf(address.id).equals(id == null ? "" : id.trim())) {
                return address;
            }
        }
        return null;
    }

    /** GET api/user/addressLists: region names, not ids. */
    private synchronized Reply addressList(Request request) {
        if (request.user() == null) {
            return notLoggedIn();
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (Address a : addressesOf(request.user().uid)) {
            list.add(map("ar_id", a.id, "ar_name", a.name, "ar_tel", a.tel, "province", regionName(a.province),
                    "city", regionName(a.city), "area", regionName(a.area), "ar_addressinfo", a.info,
                    "ar_is_default", a.isDefault ? 1 : 0));
        }
        return Reply.ok(list);
    }

    /**
     * POST api/user/addAddress and api/user/updateAddress (with address_id): {name, tel, province,
     * city, area (ids), addressinfo, status ("1": the default, and no other address is)}.
     */
    private synchronized Reply saveAddress(Request request, boolean update) {
        if (request.user() == null) {
            return notLoggedIn();
        }
        String uid = request.user().uid;
        Address address = update ? address(uid, request.param("address_id")) : new Address();
        if (address == null) {
            return Reply.fail(400, "地址不存在");
        }
        String name = request.param("name").trim();
        String tel = request.param("tel").trim();
        String info = request.param("addressinfo").trim();
        if (name.isEmpty() || tel.isEmpty() || info.isEmpty()) {
            return Reply.fail(400, "请填写完整的收货信息");
        }
        if (regionName(request.param("province")).isEmpty() || regionName(request.param("city")).isEmpty()
                || regionName(request.param("area")).isEmpty()) {
            return Reply.fail(400, "请选择地区");
        }
        address.name = name;
        address.tel = tel;
        address.info = info;
        address.province = request.param("province").trim();
        address.city = request.param("city").trim();
        address.area = request.param("area").trim();
        address.isDefault = "1".equals(request.param("status").trim());
        if (address.isDefault) {
            for (Address other : addressesOf(uid)) {
                other.isDefault = false;
            }
            address.isDefault = true;
        }
        if (!update) {
            address.id = nextAddressId++;
            addressesOf(uid).add(address);
        }
        return Reply.ok();
    }

    /** POST api/user/addressDetail {address_id}: the region as ids, and as names under fy_name. */
    private synchronized Reply addressDetail(Request request) {
        if (request.user() == null) {
            return notLoggedIn();
        }
        Address a = address(request.user().uid, request.param("address_id"));
        if (a == null) {
            return Reply.fail(400, "地址不存在");
        }
        return Reply.ok(map("ar_id", a.id, "ar_name", a.name, "ar_tel", a.tel, "ar_addressinfo", a.info,
                "ar_is_default", a.isDefault ? 1 : 0, "ar_province", a.province, "ar_city", a.city, "ar_area", a.area,
                "fy_name", map("province", regionName(a.province), "city", regionName(a.city), "area", regionName(a.area))));
    }

    /** POST api/user/delAddress {address_id}. */
    private synchronized Reply deleteAddress(Request request) {
        if (request.user() == null) {
            return notLoggedIn();
        }
        Address a = address(request.user().uid, request.param("address_id"));
        if (a == null) {
            return Reply.fail(400, "地址不存在");
        }
        addressesOf(request.user().uid).remove(a);
        return Reply.ok();
    }

    // ---- orders ----

    /**
     * POST api/order/product {ps: [{pid, num, pgn_id}], aid, is_cart}: makes an unpaid order to the
     * address; an order from the cart takes its goods out of the cart.
     */
    private synchronized Reply makeOrder(Request request) {
        if (request.user() == null) {
            return notLoggedIn();
        }
        String uid = request.user().uid;
        JsonObject body = request.json();
        JsonArray ps = body == null || !body.has("ps") || !body.get("ps").isJsonArray() ? new JsonArray()
                : body.getAsJsonArray("ps");
        Order order = new Order();
        for (JsonElement element : ps) {
            JsonObject p = element.getAsJsonObject();
            Goods goods = goods(p.has("pid") ? p.get("pid").getAsString() : "");
            int num = count(p.has("num") ? p.get("num").getAsString() : "");
            if (goods == null || num < 1) {
                return Reply.fail(400, "商品不存在");
            }
            Line line = new Line();
            line.title = goods.title;
            line.pic = goods.pic;
            line.num = num;
            line.oneMoney = Long.parseLong(goods.price);
            order.lines.add(line);
        }
        if (order.lines.isEmpty()) {
            return Reply.fail(400, "请选择商品");
        }
        Address address = address(uid, request.param("aid"));
        if (address == null) {
            return Reply.fail(400, "请选择收货地址");
        }
        order.address = address;
        order.uid = uid;
        order.fromCart = "1".equals(request.param("is_cart"));
        order.time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        order.orderNum = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + String.format("%04d", nextOrder++);
        if (order.fromCart) {
            for (JsonElement element : ps) {
                cartOf(uid).remove(count(element.getAsJsonObject().get("pid").getAsString()));
            }
        }
        orders.add(order);
        return Reply.ok(map("order_num", order.orderNum));
    }

    private Order order(String uid, String orderNum) {
        for (Order order : orders) {
            if (order.uid.equals(uid) && order.orderNum.equals(orderNum.trim())) {
                return order;
            }
        }
        return null;
    }

    private static List<Map<String, Object>> lines(Order order) {
        List<Map<String, Object>> items = new ArrayList<>();
        for (Line line : order.lines) {
            items.add(map("gid_title", line.title, "gid_pic", line.pic, "num", String.valueOf(line.num),
                    "one_money", String.valueOf(line.oneMoney), "all_money", String.valueOf(line.allMoney())));
        }
        return items;
    }

    /** GET api/order/list?status=&lastid=&num=: newest first; status -2 is every status; lastid 0 starts at the newest. */
    private synchronized Reply orderList(Request request) {
        if (request.user() == null) {
            return notLoggedIn();
        }
        int status = count(request.param("status", "-2"));
        int num = Math.max(1, count(request.param("num", "50")));
        String lastid = request.param("lastid", "0").trim();
        boolean started = lastid.isEmpty() || "0".equals(lastid);
        List<Map<String, Object>> items = new ArrayList<>();
        List<Order> mine = orders(request.user().uid);
        for (int i = mine.size() - 1; i >= 0 && items.size() < num; i--) {
            Order order = mine.get(i);
            if (!started) {
                started = order.orderNum.equals(lastid);
                continue;
            }
            if (status == -2 || order.status == status) {
                items.add(map("order_num", order.orderNum, "status", order.status,
                        "all_money", String.valueOf(order.allMoney()), "items", lines(order)));
            }
        }
        return Reply.ok(map("list", map("items", items)));
    }

    /** GET api/order/info?order_num=. */
    private synchronized Reply orderInfo(Request request) {
        if (request.user() == null) {
            return notLoggedIn();
        }
        Order order = order(request.user().uid, request.param("order_num"));
        if (order == null) {
            return Reply.fail(400, "订单不存在");
        }
        Address a = order.address;
        return Reply.ok(map("detail", map("status", String.valueOf(order.status), "order_num", order.orderNum,
                "tel", a.tel, "name", a.name, "all_money", String.valueOf(order.allMoney()),
                "province_name", regionName(a.province), "city_name", regionName(a.city), "area_name", regionName(a.area),
                "address_detail", a.info, "add_time", order.time, "items", lines(order))));
    }

    /**
     * POST api/pay/alipay and api/pay/wx {order_num}: the order string for the Alipay SDK, or the
     * WeChat pay request as a JSON string. The order stays unpaid.
     */
    private synchronized Reply payInfo(Request request, boolean alipay) {
        if (request.user() == null) {
            return notLoggedIn();
        }
        Order order = order(request.user().uid, request.param("order_num"));
        if (order == null) {
            return Reply.fail(400, "订单不存在");
        }
        if (order.status != 0) {
            return Reply.fail(400, "订单已支付");
        }
        String amount = String.format("%d.%02d", order.allMoney() / 100, order.allMoney() % 100);
        // Alipay's app payment takes an order string signed with the merchant's app id and key,
        // and a WeChat app pay request needs a real app id, prepay id and signature. Here the
        // Alipay string has no app id or sign, and the WeChat request carries a placeholder app id
        // and the sign "unsigned". Neither SDK can complete a payment with them, so the order
        // stays at status 0.
        String data = alipay
                ? "out_trade_no=" + order.orderNum + "&total_amount=" + amount + "&subject=5G生活商城订单"
                : new com.google.gson.Gson().toJson(map("appid", "YOUR_WECHAT_APP_ID", "partnerid", "0",
                "prepayid", "wx" + order.orderNum, "noncestr", order.orderNum, "timestamp",
                String.valueOf(System.currentTimeMillis() / 1000), "package", "Sign=WXPay", "sign", "unsigned"));
        return Reply.ok(map("data", data));
    }

    private static Reply notLoggedIn() {
        return Reply.fail(401, "请先登录");
    }

    private static Map<String, Object> map(Object... keyValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            map.put((String) keyValues[i], keyValues[i + 1]);
        }
        return map;
    }
}
