// Stands in for the app's cloud file storage and for the server's loan of temporary credentials to it: "util/oss/sts"
// lends a signed-in user a key id, secret and security token for the storage at this server's own address; the
// storage takes files put into its bucket with a request signed by a lent key, keeps their bytes for the run and
// serves them back at the address it names.
package backend;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import com.sun.net.httpserver.HttpExchange;

/**
 * The bucket lives at "/app-files/" of this server (path-style, as the storage client addresses a storage by IP
 * address). A put needs the lent security token and the storage's V1 signature: "OSS keyId:signature", the HMAC-SHA1
 * (key: the secret) of the method, Content-MD5, Content-Type, Date, the x-oss- headers and "/bucket/key". Reading a
 * file needs nothing (a public-read bucket). Lent keys stay good for the run.
 */
final class OssRoutes {
    static final String BUCKET = "app-files";

    private OssRoutes() {
    }

    static void register(StandInServer s) {
        Map<String, String[]> lent = new ConcurrentHashMap<>();
        Map<String, byte[]> files = s.files;
        Map<String, String> types = new ConcurrentHashMap<>();
        s.on("util/oss/sts", r -> {
            s.user(r);
            String id = "STS." + new BigInteger(64, s.random).toString(16);
            String secret = new BigInteger(160, s.random).toString(36);
            String token = new BigInteger(256, s.random).toString(36);
            lent.put(id, new String[]{secret, token});
            JsonObject sts = new JsonObject();
            sts.addProperty("accessKeyId", id);
            sts.addProperty("accessKeySecret", secret);
            sts.addProperty("securityToken", token);
            sts.addProperty("endpoint", "{base}");
            sts.addProperty("bucketName", BUCKET);
            sts.addProperty("domain", "{base}/" + BUCKET);
            return sts;
        });
        s.context("/" + BUCKET + "/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            if ("PUT".equals(exchange.getRequestMethod())) {
                byte[] bytes = exchange.getRequestBody().readAllBytes();
                if (!signed(exchange, path, lent)) {
                    reply(exchange, 403, "application/xml", "<Error><Code>SignatureDoesNotMatch</Code></Error>".getBytes(StandardCharsets.UTF_8));
                    return;
                }
                files.put(path, bytes);
                String type = exchange.getRequestHeaders().getFirst("Content-Type");
                types.put(path, type == null ? "application/octet-stream" : type);
                exchange.getResponseHeaders().set("ETag", "\"" + hex("MD5", bytes) + "\"");
                reply(exchange, 200, "text/plain", new byte[0]);
            } else if (files.containsKey(path)) {
                reply(exchange, 200, types.get(path), files.get(path));
            } else {
                reply(exchange, 404, "application/xml", "<Error><Code>NoSuchKey</Code></Error>".getBytes(StandardCharsets.UTF_8));
            }
        });
    }

    private static boolean signed(HttpExchange exchange, String path, Map<String, String[]> lent) {
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        int colon = auth == null ? -1 : auth.lastIndexOf(':');
        if (colon < 0 || !auth.startsWith("OSS ")) return false;
        String[] key = lent.get(auth.substring(4, colon));
        if (key == null || !key[1].equals(exchange.getRequestHeaders().getFirst("x-oss-security-token"))) return false;
        StringBuilder text = new StringBuilder(exchange.getRequestMethod()).append('\n');
        for (String name : new String[]{"Content-MD5", "Content-Type", "Date"}) {
            String value = exchange.getRequestHeaders().getFirst(name);
            text.append(value == null ? "" : value).append('\n');
        }
        Map<String, String> ossHeaders = new TreeMap<>();
        for (Map.Entry<String, List<String>> h : exchange.getRequestHeaders().entrySet()) {
            String name = h.getKey().toLowerCase();
            if (name.startsWith("x-oss-")) ossHeaders.put(name, h.getValue().get(0).trim());
        }
        ossHeaders.forEach((name, value) -> text.append(name).append(':').append(value).append('\n'));
        text.append(path);
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(key[0].getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            String signature = Base64.getEncoder().encodeToString(mac.doFinal(text.toString().getBytes(StandardCharsets.UTF_8)));
            return signature.equals(auth.substring(colon + 1));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(String algorithm, byte[] bytes) {
        try {
            return String.format("%032X", new BigInteger(1, MessageDigest.getInstance(algorithm).digest(bytes)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void reply(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }
}
