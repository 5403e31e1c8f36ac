/*
 * Computes the MD5 digest of a string's UTF-8 bytes and returns it as hex through HexUtils.
 */
package com.xy.sdk;

import android.util.Log;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

abstract class UrlHasher {
    private static final Charset charset;

    UrlHasher() {
    }

    static String md5(String body) {
        byte[] result = null;

        MessageDigest md;
        try {
            md = MessageDigest.getInstance("MD5");
            // A fixed UTF-8 encoding gives the same digest for the same text whatever the
            // platform's default charset.
            md.update(body.getBytes(charset));
            result = md.digest();
        } catch (NoSuchAlgorithmException e) {
            Log.e("MD5", "get md5 digest fail", e);
        }

        return HexUtils.toHex(result);
    }

    static {
        charset = StandardCharsets.UTF_8;
    }
}
