/*
 * Stand-in (part of the local backend server, see LocalServer): the devices it knows, the tokens
 * it has issued (the core host's app tokens, the translation SDK's tokens and refresh tokens)
 * and the rights of each device. Rights are unpaid until a test calls LocalServer.setPaid(true).
 */
package localserver;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

final class Accounts {
    static final long APP_TOKEN_SECONDS = 24 * 3600;
    static final long SDK_TOKEN_MS = 2 * 3600 * 1000L;
    static final long REFRESH_TOKEN_MS = 30 * 24 * 3600 * 1000L;
    static final String REGION = "1";
    /** The SDK keys of the apps that may sign in (the app's own placeholder key). */
    static final Map<String, String> APP_KEYS = Map.of("10007", "YOUR_APP_KEY");
    /** The privileges a device holds when paid; the app's modules by their business type. */
    static final List<String> PRIVILEGES = Arrays.asList("SIMULTANEOUS_INTERPRETATION", "MEETING", "TALK_TRANS",
            "PHOTO_BATCH", "ENTITY_TRANS", "TEXT_TRANS", "GROUP_CHAT", "CONVENIENT_DIALOGUE", "MEETING_SUMMARY",
            "OC_TRANSLATION");

    private final Map<String, String> appTokens = new ConcurrentHashMap<>();
    private final Map<String, String> sdkTokens = new ConcurrentHashMap<>();
    private final Map<String, String> refreshTokens = new ConcurrentHashMap<>();
    final Map<String, Long> firstSeen = new ConcurrentHashMap<>();
    private final Map<String, Double> spent = new ConcurrentHashMap<>();
    volatile boolean paid;

    String issueAppToken(String tag) {
        firstSeen.putIfAbsent(tag, System.currentTimeMillis());
        String token = UUID.randomUUID().toString().replace("-", "");
        appTokens.put(token, tag);
        return token;
    }

    /** The device of an app token, or null when the token is unknown or was revoked. */
    String appTag(String token) {
        return token == null ? null : appTokens.get(token);
    }

    void revokeAppToken(String token) {
        if (token != null) {
            appTokens.remove(token);
        }
    }

    void expireAppTokens() {
        appTokens.clear();
    }

    /** An SDK token and its refresh token; SDK tokens are longer than 50 bytes, as the SDK's encoding needs. */
    String[] issueSdkTokens(String tag) {
        firstSeen.putIfAbsent(tag, System.currentTimeMillis());
        String token = "sdk" + UUID.randomUUID().toString().replace("-", "") + UUID.randomUUID().toString().replace("-", "");
        String refresh = "ref" + UUID.randomUUID().toString().replace("-", "");
        sdkTokens.put(token, tag);
        refreshTokens.put(refresh, tag);
        return new String[]{token, refresh};
    }

    /** The device of a refresh token, which is used up. */
    String useRefreshToken(String refresh) {
        return refresh == null ? null : refreshTokens.remove(refresh);
    }

    /** The device of an SDK token as the app sends it: encoded by the SDK, or plain. */
    String sdkTag(String token) {
        if (token == null || token.isEmpty()) {
            return null;
        }
        String tag = sdkTokens.get(token);
        String decoded = tag == null ? decode(token) : null;
        return tag != null ? tag : decoded == null ? null : sdkTokens.get(decoded);
    }

    /** The device of a ws or AI host request: its business token (header token or authorization), or an app token. */
    String requestTag(Req req) {
        for (String name : new String[]{"token", "authorization"}) {
            String value = req.header(name);
            String tag = sdkTag(value);
            if (tag == null) {
                tag = appTag(value);
            }
            if (tag != null) {
                return tag;
            }
        }
        return null;
    }

    static boolean signOk(String appId, String salt, String tag, String sign) {
        String key = appId == null ? null : APP_KEYS.get(appId);
        return key != null && sign != null && sign.equalsIgnoreCase(md5(appId + salt + tag + key));
    }

    static String md5(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Undoes the SDK's token encoding "<2s+1>.<2n+1>.<ten letters of time><bytes>": the first s-1
     * runs of n bytes come swapped in pairs (run i with run s-2-i), the rest as it was.
     */
    static String decode(String encoded) {
        String[] parts = encoded.split("\\.", 3);
        if (parts.length < 3 || parts[2].length() <= 10) {
            return null;
        }
        try {
            int split = (Integer.parseInt(parts[0]) - 1) / 2;
            int n = (Integer.parseInt(parts[1]) - 1) / 2;
            byte[] in = parts[2].substring(10).getBytes(StandardCharsets.UTF_8);
            byte[] out = in.clone();
            for (int i = 0; i < split / 2; i++) {
                int j = split - 2 - i;
                System.arraycopy(in, j * n, out, i * n, n);
                System.arraycopy(in, i * n, out, j * n, n);
            }
            return new String(out, StandardCharsets.UTF_8);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Whether a device may use a business type; types that are no privilege are free. */
    boolean usable(String businessType) {
        return paid || businessType == null || !PRIVILEGES.contains(businessType);
    }

    double balance(String tag) {
        return (paid ? 100.0 : 0.0) - spent.getOrDefault(tag, 0.0);
    }

    /** Takes a price from a device's balance; false, and nothing taken, when the balance is short. */
    synchronized boolean spend(String tag, double price) {
        if (price > balance(tag)) {
            return false;
        }
        spent.merge(tag, price, Double::sum);
        return true;
    }

    /** Forgets the rights and spending a test set; issued tokens stay valid. */
    void reset() {
        paid = false;
        spent.clear();
    }
}
