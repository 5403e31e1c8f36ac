/*
 * Keeps one code verifier in a static field, saved by startAuth and read then cleared by
 * handleCallback.
 */
package com.meituan.auth.sdk;

class MtAuthPkceStore {

   private static String sCodeVerifier;

   static void save(String codeVerifier) {
      sCodeVerifier = codeVerifier;
   }

   static String get() {
      return sCodeVerifier;
   }

   static void clear() {
      sCodeVerifier = null;
   }
}
