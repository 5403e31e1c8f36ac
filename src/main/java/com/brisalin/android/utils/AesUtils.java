/*
 * Encrypts a string to lowercase hex AES cipher text and returns null when either input is null or
 * any step throws.
 */
package com.brisalin.android.utils;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES (ECB, PKCS5 padding) with a password as key (UTF-8, padded or cut to 16 bytes); hex output.
 */
public class AesUtils {

    public static String encryptHex(String data, String password) {
        if (data == null || password == null) {
            return null;
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            // A 5-byte password gets 11 zero bytes appended, and a 20-byte one keeps its first 16,
            // which may split a multi-byte UTF-8 character.
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(Arrays.copyOf(password.getBytes(StandardCharsets.UTF_8), 16), "AES"));
            byte[] out = cipher.doFinal(data.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : out) {
                // Two digits per byte: 15 input bytes pad to one block, 32 digits, and 16 bytes
                // pad to two blocks, 64 digits.
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
