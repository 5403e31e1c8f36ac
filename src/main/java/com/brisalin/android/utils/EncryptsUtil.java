package com.brisalin.android.utils;

import java.io.UnsupportedEncodingException;

/**
 * Encryption of the app's stored config; the cipher work is com.vellevan.base.utils.EncryptsUtil's
 * (hex ciphertext, default key when key is null).
 */
public class EncryptsUtil {

    public enum EncryptType {
        DES, DESede, AES
    }

    public static String encrypt(String input, String key, EncryptType type) throws UnsupportedEncodingException {
        return com.vellevan.base.utils.EncryptsUtil.encrypt(input, key, baseType(type));
    }

    public static String decrypt(String input, String key, EncryptType type) throws UnsupportedEncodingException {
        return com.vellevan.base.utils.EncryptsUtil.decrypt(input, key, baseType(type));
    }

    private static com.vellevan.base.utils.EncryptsUtil.EncryptType baseType(EncryptType type) {
        return type == null ? null : com.vellevan.base.utils.EncryptsUtil.EncryptType.valueOf(type.name());
    }
}
