// Part of the replacement of the app's backend for local runs and tests: the in-memory state.
package server;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * All state of the server, kept in memory and lost when it stops. Every method is synchronized,
 * because the server answers requests on several threads.
 */
public class Store {
    private static final SecureRandom RANDOM = new SecureRandom();

    /** The seed data as read from the file, for the lists that the endpoints only read. */
    public final Seed seed;

    private final Map<String, User> usersByTel = new LinkedHashMap<>();
    private final Map<String, User> usersByToken = new HashMap<>();
    private final Map<String, String> codesByTel = new HashMap<>();

    public Store(Seed seed) {
        this.seed = seed;
        for (User user : seed.users) {
            usersByTel.put(user.tel, user);
        }
    }

    // ---- users ----

    public synchronized User user(String tel) {
        return tel == null ? null : usersByTel.get(tel);
    }

    public synchronized List<User> users() {
        return new ArrayList<>(usersByTel.values());
    }

    /** Adds a user; its uid is set to the next free number. */
    public synchronized User addUser(User user) {
        int max = 0;
        for (User u : usersByTel.values()) {
            try {
                max = Math.max(max, Integer.parseInt(u.uid));
            } catch (NumberFormatException ignored) {
                // a uid that is not a number does not take part in numbering
            }
        }
        user.uid = String.valueOf(max + 1);
        usersByTel.put(user.tel, user);
        return user;
    }

    public synchronized boolean checkPassword(String tel, String pwd) {
        User user = user(tel);
        return user != null && user.password != null && user.password.equals(pwd);
    }

    public synchronized void setPassword(User user, String pwd) {
        user.password = pwd;
    }

    // ---- tokens ----

    /** Makes a new random token for the user; older tokens of the user stay valid. */
    public synchronized String issueToken(User user) {
        String token = randomHex(16);
        usersByToken.put(token, user);
        return token;
    }

    /** The user the token was issued to, or null for a missing or unknown token. */
    public synchronized User userByToken(String token) {
        return token == null || token.isEmpty() ? null : usersByToken.get(token);
    }

    // ---- SMS codes ----

    /** Makes a random 6-digit code and keeps it as the latest code for the phone. */
    public synchronized String newCode(String tel) {
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        codesByTel.put(tel, code);
        return code;
    }

    /** The latest code sent to the phone and not used yet, or null. */
    public synchronized String lastCode(String tel) {
        return codesByTel.get(tel);
    }

    /** True if the code is the latest one sent to the phone; the code is then used up. */
    public synchronized boolean useCode(String tel, String code) {
        String expected = codesByTel.get(tel);
        if (expected == null || !expected.equals(code)) {
            return false;
        }
        codesByTel.remove(tel);
        return true;
    }

    private static String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        return sb.toString();
    }
}
