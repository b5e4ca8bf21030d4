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

/**
 * The top level of seed.json: one named list per kind of data that no screen can create.
 * Add a list here (and in seed.json) for each new kind, e.g. {@code public List<Merchant> merchants}.
 */
public class Seed {
    /** Where the seed file is, relative to the working directory (the project root under Maven). */
    public static final String DEFAULT_PATH = "stubs/server/seed.json";

    public List<User> users = new ArrayList<>();
    public List<MyRoutes.Wallet> wallets = new ArrayList<>();
    public List<MyRoutes.Bonus> bonuses = new ArrayList<>();
    public List<MyRoutes.Region> regions = new ArrayList<>();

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
