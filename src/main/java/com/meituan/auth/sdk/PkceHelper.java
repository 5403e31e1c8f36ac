/*
 * Builds the PKCE pair used by startAuth. The verifier is 32 SecureRandom bytes in URL-safe Base64
 * without padding or line breaks, which is 43 characters. The challenge is the SHA-256 of the
 * verifier's UTF-8 bytes written as 64 lowercase hex characters.
 */
package com.meituan.auth.sdk;

import android.util.Base64;

import java.security.MessageDigest;
import java.security.SecureRandom;

class PkceHelper {

   static String generateCodeVerifier() {
      SecureRandom random = new SecureRandom();
      byte[] bytes = new byte[32];
      random.nextBytes(bytes);
      // NO_PADDING | NO_WRAP | URL_SAFE
      return Base64.encodeToString(bytes, 11);
   }

   static String generateCodeChallenge(String codeVerifier) {
      try {
         byte[] bytes = codeVerifier.getBytes("UTF-8");
         MessageDigest sha256 = MessageDigest.getInstance("SHA-256");
         byte[] digest = sha256.digest(bytes);
         StringBuilder builder = new StringBuilder(digest.length * 2);
         int length = digest.length;

         for (int i = 0; i < length; ++i) {
            builder.append(String.format("%02x", digest[i] & 255));
         }

         return builder.toString();
      } catch (Exception e) {
         // Checked exceptions are rethrown unchecked; startAuth catches them.
         throw new RuntimeException("Failed to generate code challenge", e);
      }
   }
}
