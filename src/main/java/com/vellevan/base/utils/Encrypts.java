package com.vellevan.base.utils;

import java.io.UnsupportedEncodingException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Encrypts {
    /** 默认密钥 */
    private static final String SECRET_KEY = "YOUR_SECRET_KEY";

    private static final String CHARSET_ENCODING = "UTF-8";

    /**
     * 加密类型
     * <UL>
     * <LI>DES(56 bit)
     * <LI>DESede/3DES(168 bit)
     * <LI>AES(128 bit)
     * </UL>
     */
    public enum EncryptType {
        DES, DESede, AES;
    }

    /**
     * 加密
     * 
     * @param key
     *            密码
     * @param type
     *            编码类型
     * @param input
     *            输入字节数组
     * @return 编码字节数组，失败时为null
     */
    public static byte[] encrypt(byte[] input, byte[] key, EncryptType type) {
        final String algorithm = type.name();
        try {
            final Cipher defaultCipher = Cipher.getInstance(algorithm);
            defaultCipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, algorithm));
            return defaultCipher.doFinal(input);
        } catch (Exception err) {
            err.printStackTrace();
            return null;
        }
    }

    /**
     * 解密
     * 
     * @param key
     *            密码
     * @param type
     *            编码类型
     * @param input
     *            输入字节数组
     * @return 解码字节数组，失败时为null
     */
    public static byte[] decrypt(byte[] input, byte[] key, EncryptType type) {
        final String algorithm = type.name();
        try {
            final Cipher c = Cipher.getInstance(algorithm);
            c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, algorithm));
            return c.doFinal(input);
        } catch (Exception err) {
            return null;
        }
    }

    /**
     * 加密
     * 
     * @param input
     *            非空输入字符串
     * @param key
     *            密码
     * @param type
     *            非空编码类型
     * @return 输出的16进制的字节数组表现字符串
     */
    public static String encrypt(String input, String key, EncryptType type) throws UnsupportedEncodingException {
        if (input == null || type == null)
            return null;

        /**
         * 默认Key值
         */
        if (key == null) {
            key = SECRET_KEY;
        }
        return TranscodeUtil.byteArrayToHexStr(encrypt(input.getBytes(CHARSET_ENCODING), key.getBytes(CHARSET_ENCODING), type));
    }

    /**
     * 解密
     * 
     * @param input
     *            非空的16进制的字节数组表现字符串
     * @param key
     *            密码
     * @param type
     *            非空的编码类型
     * @return 解密后的字符串，失败时为null
     */
    public static String decrypt(String input, String key, EncryptType type) throws UnsupportedEncodingException {
        if (input == null || type == null)
            return null;

        /**
         * 默认Key值
         */
        if (key == null) {
            key = SECRET_KEY;
        }

        byte[] decrypt_input = TranscodeUtil.hexStrToByteArray(input);
        byte[] output = decrypt(decrypt_input, key.getBytes(CHARSET_ENCODING), type);
        if (output == null)
            return null;
        return new String(output);

    }
}
