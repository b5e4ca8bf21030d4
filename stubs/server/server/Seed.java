// Part of the replacement of the app's backend for local runs and tests: the seed data file.
package server;

import com.google.gson.Gson;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The top level of seed.json: one named list per kind of data that no screen can create.
 * Add a list here (and in seed.json) for each new kind, e.g. {@code public List<Merchant> merchants}.
 */
public class Seed {
    /** Where the seed file is, relative to the working directory (the project root under Maven). */
    public static final String DEFAULT_PATH = "stubs/server/seed.json";

    public List<User> users = new ArrayList<>();
    public List<Banner> banners = new ArrayList<>();
    /** The home page's popup notice, an image under static/; "" for none. */
    public String notice = "";
    public List<String> scrollingTexts = new ArrayList<>();
    public List<Message> messages = new ArrayList<>();
    public AppVersion appVersion = new AppVersion();

    /**
     * An advertisement: its picture (a path on this server, or a data: url), its link, its position
     * ("1" the home page) and the district it is shown in ("" for all).
     */
    public static class Banner {
        public String img;
        public String area = "";
        public String link = "";
        public String position = "1";
    }

    /** An announcement (istopping 1) or a news item (0). */
    public static class Message {
        public int id;
        public String title;
        public String image = "";
        public String content;
        public int status = 1;
        public int istopping;
        public String add_time;
        public String url;
    }

    /** The newest version of the app and its download (a path on this server). */
    public static class AppVersion {
        public String version = "1.0";
        public int force;
        public String file = "static/shenghuo5g.apk";
    }

    /** The shops that users own, and district centres for reverse geocoding (MyShopRoutes). */
    public List<MyShopRoutes.Shop> shops = new ArrayList<>();
    public List<MyShopRoutes.District> districts = new ArrayList<>();

    public List<MerchantRoutes.Merchant> merchants = new ArrayList<>();
    public List<MerchantRoutes.Category> categories = new ArrayList<>();
    /** The region tree of the pickers and of normal/area (ShopRoutes). */
    public List<ShopRoutes.Region> regions = new ArrayList<>();
    /** The mall's goods (ShopRoutes). */
    public List<ShopRoutes.Goods> goods = new ArrayList<>();

    /** Recharge area: amounts (type 2 phone / 3 water / 4 electricity: id, money), oil-card products
     *  (type 1/2/3: id, name, money), quotas (type, quota, time), fee companies (type 1 electricity /
     *  2 water, area id, itemId, itemName). */
    public List<Map<String, String>> rechargeProducts = new ArrayList<>();
    public List<Map<String, String>> oilProducts = new ArrayList<>();
    public List<Map<String, String>> quotas = new ArrayList<>();
    public List<Map<String, String>> lifeItems = new ArrayList<>();
    public List<MyRoutes.Wallet> wallets = new ArrayList<>();
    public List<MyRoutes.Bonus> bonuses = new ArrayList<>();

    /** Reads the file named by system property server.seed, or else {@link #DEFAULT_PATH}. */
    public static Seed load() {
        return load(Paths.get(System.getProperty("server.seed", DEFAULT_PATH)));
    }

    public static Seed load(Path file) {
        try {
            String text = new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
            Seed seed = new Gson().fromJson(text, Seed.class);
            if (seed.users == null) {
                seed.users = new ArrayList<>();
            }
            return seed;
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read seed file " + file.toAbsolutePath()
                    + " (run from the project root or set -Dserver.seed=<path>)", e);
        }
    }
}
