/*
 * Computes MD5 digests and renders bytes as uppercase hexadecimal. Both hex methods hash with a
 * fresh MessageDigest per call and pass the 16-byte digest to toHex, which gives a 32-character
 * string. Every hashing method returns null instead of throwing if MD5 is unavailable.
 */
package com.valdanor.pinduoduo.secure.util;

import android.text.TextUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Utils {
    public static String md5HexOfString(String content) {
        // Null or empty input yields null; other text is encoded with the platform default charset
        // before hashing.
        if(TextUtils.isEmpty(content))return null;
        return md5HexOfBytes(content.getBytes());
    }

    public static String md5HexOfBytes(byte [] bytes){
        try {
            MessageDigest m = MessageDigest.getInstance("MD5");
            m.update(bytes);
            return toHex(m.digest());
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }

    public static byte[] md5Digest(byte [] bytes){
        try {
            MessageDigest m = MessageDigest.getInstance("MD5");
            m.update(bytes);
            return m.digest();
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }

    public static String toHex(byte[] bytes) {
        char[] hexChar = {'0', '1', '2', '3', '4', '5', '6', '7',
                '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
        char [] hexChars = new char[bytes.length*2];
        int pos = 0;
        for (byte b : bytes) {
            // The byte is sign-extended to int before the shift, so the mask is required: for 0xAB
            // (-85) the high nibble is 0xA, giving 'A', and the next line gives 'B'.
            hexChars[pos++] = (hexChar[(b >>> 4 & 0x0F)]);
            hexChars[pos++] = (hexChar[(b & 0x0F)]);
        }
        return new String(hexChars);
    }
}
