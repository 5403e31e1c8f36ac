/*
 * String-level wrapper around Encrypts. encrypt turns the UTF-8 bytes into cipher bytes and then
 * into a hex string with TranscodeUtil; decrypt reverses this, parsing the hex first. The local
 * EncryptType is mapped to Encrypts.EncryptType by constant name, so both enums must keep
 * identical names.
 */
package com.vellevan.base.utils;

import java.io.UnsupportedEncodingException;

/**
 * 本地存储数据（用户信息、账户数据）的加解密，密文为16进制字符串。
 * key 为空时使用默认密钥，默认密钥长度（24字节）对 DES、DESede、AES 都可用。
 */
public class EncryptsUtil {
    private static final String SECRET_KEY = "VellevanBaseLocalStore24";
    private static final String CHARSET_ENCODING = "UTF-8";

    public enum EncryptType {
        DES, DESede, AES
    }

    /**
     * @return 16进制密文，失败时为 null
     */
    public static String encrypt(String input, String key, EncryptType type) throws UnsupportedEncodingException {
        if (input == null || type == null) {
            return null;
        }
        // valueOf by name maps DES to DES and so on; a name missing from Encrypts.EncryptType
        // would throw IllegalArgumentException.
        byte[] output = Encrypts.encrypt(input.getBytes(CHARSET_ENCODING), keyBytes(key), Encrypts.EncryptType.valueOf(type.name()));
        return TranscodeUtil.byteArrayToHexStr(output);
    }

    /**
     * @return 明文，失败时为 null
     */
    public static String decrypt(String input, String key, EncryptType type) throws UnsupportedEncodingException {
        if (input == null || type == null) {
            return null;
        }
        // Unparsable hex gives null here, and the method returns null without attempting
        // decryption.
        byte[] data = TranscodeUtil.hexStrToByteArray(input);
        if (data == null) {
            return null;
        }
        byte[] output = Encrypts.decrypt(data, keyBytes(key), Encrypts.EncryptType.valueOf(type.name()));
        // A null result from Encrypts becomes null instead of text.
        return output == null ? null : new String(output, CHARSET_ENCODING);
    }

    private static byte[] keyBytes(String key) throws UnsupportedEncodingException {
        // Only a null key selects the built-in key; an empty string is used as given, as zero key
        // bytes.
        return (key == null ? SECRET_KEY : key).getBytes(CHARSET_ENCODING);
    }
}
