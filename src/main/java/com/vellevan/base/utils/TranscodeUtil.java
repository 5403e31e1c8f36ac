/*
 * Converts bytes to uppercase hex and back, two characters per byte.
 */
package com.vellevan.base.utils;

/**
 * 字节数组与16进制字符串互转，输入为空或不是16进制时返回 null
 */
public class TranscodeUtil {

    public static String byteArrayToHexStr(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        StringBuilder builder = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // Masking with 0xFF keeps negative bytes from sign-extending; for example, (byte) -1
            // becomes "FF".
            builder.append(String.format("%02X", b & 0xFF));
        }
        return builder.toString();
    }

    public static byte[] hexStrToByteArray(String hex) {
        // Odd length, or a pair that parseInt rejects, gives null; letters of either case parse,
        // so "0aFF" becomes {0x0A, (byte) 0xFF}.
        if (hex == null || hex.length() % 2 != 0) {
            return null;
        }
        byte[] bytes = new byte[hex.length() / 2];
        try {
            for (int i = 0; i < bytes.length; i++) {
                bytes[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
            }
        } catch (NumberFormatException e) {
            return null;
        }
        return bytes;
    }
}
