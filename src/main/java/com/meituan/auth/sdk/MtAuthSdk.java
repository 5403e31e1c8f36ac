/*
 * Runs an app-to-app OAuth flow: it launches the host app's OAuth entry activity by explicit
 * component and turns the intent that comes back into a callback result. init must come first to
 * set sConfig with an appId. startAuth then checks its inputs and the host app, signs the request
 * with an MD5 of this app's certificate, optionally creates a PKCE verifier and challenge, keeps
 * the callback in sPendingCallback and starts the activity. handleCallback later reads the
 * returned extras, builds an MtAuthResult, calls onSuccess or onFailure, and clears the pending
 * callback and the stored verifier. The static fields and MtAuthPkceStore are the state these
 * calls share.
 */
package com.meituan.auth.sdk;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import org.json.JSONObject;

import java.security.MessageDigest;
import java.util.Locale;

public class MtAuthSdk {

   private static final String TAG = "MtAuthSdk";

   private static final String MEITUAN_OAUTH_ACTIVITY = "com.meituan.passport.oauth.thirdparty.MtOAuthEntryActivity";

   static final String MEITUAN_PACKAGE_NAME = "com.sankuai.meituan";

   private static MtAuthConfig sConfig;

   private static boolean sLogEnabled = false;

   /**
    * Volatile so a write in startAuth is seen by handleCallback on another thread; it holds the
    * callback between launching the host app and receiving its reply.
    */
   private static volatile MtAuthCallback sPendingCallback;

   /**
    * Throws IllegalArgumentException for a null config or an empty appId, leaving any earlier
    * sConfig in place.
    */
   public static void init(MtAuthConfig config) {
      if (config == null) {
         throw new IllegalArgumentException("MtAuthConfig cannot be null");
      } else if (TextUtils.isEmpty(config.getAppId())) {
         throw new IllegalArgumentException("appId cannot be empty");
      } else {
         sConfig = config;
         log("SDK initialized with appId: " + config.getAppId());
      }
   }

   public static void setLogEnabled(boolean enabled) {
      sLogEnabled = enabled;
   }

   /**
    * getPackageInfo throws NameNotFoundException when the package is absent, which is turned into
    * false.
    */
   public static boolean isMeituanInstalled(Context context) {
      if (context == null) {
         return false;
      } else {
         try {
            PackageManager packageManager = context.getPackageManager();
            packageManager.getPackageInfo("com.sankuai.meituan", 0);
            return true;
         } catch (PackageManager.NameNotFoundException e) {
            log("Meituan app not installed");
            return false;
         }
      }
   }

   /**
    * True only when the package exists and the explicit OAuth entry activity resolves, so an
    * installed app lacking that activity counts as unsupported.
    */
   public static boolean isMeituanSupportNativeOAuth(Context context) {
      if (context == null) {
         return false;
      } else {
         try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(MEITUAN_PACKAGE_NAME, 0);
            Intent intent = new Intent();
            ComponentName component = new ComponentName(MEITUAN_PACKAGE_NAME, MEITUAN_OAUTH_ACTIVITY);
            intent.setComponent(component);
            boolean supported;
            if (packageInfo != null && context.getPackageManager().resolveActivity(intent, 0) != null) {
               supported = true;
            } else {
               supported = false;
            }

            return supported;
         } catch (PackageManager.NameNotFoundException e) {
            return false;
         }
      }
   }

   /**
    * Returns true only after the OAuth activity was started; every other path returns false.
    * Checks run in order and the first failure wins. The not-installed and unsupported cases open
    * the app market instead and do not call the callback.
    */
   public static boolean startAuth(Activity activity, MtAuthRequest request, MtAuthCallback callback) {
      log("startAuth called");
      if (sConfig == null) {
         log("SDK not initialized, call init() first");
         if (callback != null) {
            callback.onFailure(MtAuthError.ERROR_INVALID_PARAMS, "SDK 未初始化");
         }

         return false;
      } else if (activity == null) {
         log("Activity is null");
         if (callback != null) {
            callback.onFailure(MtAuthError.ERROR_INVALID_PARAMS, "Activity 不能为空");
         }

         return false;
      } else if (request == null) {
         log("Request is null");
         if (callback != null) {
            callback.onFailure(MtAuthError.ERROR_INVALID_PARAMS, "请求参数不完整");
         }

         return false;
      } else if (!isMeituanInstalled(activity)) {
         log("OAuth host app not installed, redirecting to market");
         redirectToMarket(activity);
         return false;
      } else if (!isMeituanSupportNativeOAuth(activity)) {
         log("Meituan app version too low, redirecting to market");
         redirectToMarket(activity);
         return false;
      } else {
         // A callback left from an earlier unfinished attempt is dropped without being notified.
         if (sPendingCallback != null) {
            log("Previous pending callback discarded, starting new auth");
            sPendingCallback = null;
         }

         // The signature is checked before state, so when both are missing the callback reports
         // the signature failure.
         String androidSign = calculateAndroidSign(activity);
         if (TextUtils.isEmpty(androidSign)) {
            log("Failed to calculate android_sign");
            if (callback != null) {
               callback.onFailure(MtAuthError.ERROR_INVALID_PARAMS, "获取应用签名失败");
            }

            return false;
         } else if (TextUtils.isEmpty(request.getState())) {
            log("state is null or empty");
            if (callback != null) {
               callback.onFailure(MtAuthError.ERROR_INVALID_PARAMS, "state 不能为空");
            }

            return false;
         } else {
            String packageName = activity.getPackageName();

            try {
               Intent intent = new Intent();
               ComponentName component = new ComponentName(MEITUAN_PACKAGE_NAME, MEITUAN_OAUTH_ACTIVITY);
               intent.setComponent(component);
               intent.putExtra("app_id", sConfig.getAppId());
               // Only null falls back to base; an empty scope string is passed through unchanged.
               String scope;
               if (request.getScope() != null) {
                  scope = request.getScope();
               } else {
                  scope = "base";
               }

               intent.putExtra("scope", scope);
               intent.putExtra("target_package", packageName);
               intent.putExtra("android_sign", androidSign);
               intent.putExtra("state", request.getState());
               // The three optional display extras are added only when non-empty.
               if (!TextUtils.isEmpty(request.getConfirmPageStyle())) {
                  intent.putExtra("confirm_page_style", request.getConfirmPageStyle());
               }

               if (!TextUtils.isEmpty(request.getAppName())) {
                  intent.putExtra("app_name", request.getAppName());
               }

               if (!TextUtils.isEmpty(request.getAppLogo())) {
                  intent.putExtra("app_logo", request.getAppLogo());
               }

               // auth_type is always added, even when null.
               intent.putExtra("auth_type", request.getAuthType());
               // For PKCE_TICKET the verifier is stored before launch, replacing any earlier one,
               // so handleCallback can pair it with the returned ticket; only the challenge goes
               // into the intent. An exception from PkceHelper lands in the catch below and
               // reports ERROR_OPEN_APP_FAILED.
               if ("PKCE_TICKET".equals(request.getAuthType())) {
                  String codeVerifier = PkceHelper.generateCodeVerifier();
                  String codeChallenge = PkceHelper.generateCodeChallenge(codeVerifier);
                  MtAuthPkceStore.save(codeVerifier);
                  intent.putExtra("code_challenge", codeChallenge);
               }

               // Stored before startActivity so the callback is in place when the reply arrives;
               // the catch resets it if the launch throws.
               sPendingCallback = callback;
               activity.startActivity(intent);
               log("Started Meituan OAuth Activity");
               return true;
            } catch (Exception e) {
               log("Failed to start Meituan app: " + e.getMessage());
               sPendingCallback = null;
               if (callback != null) {
                  callback.onFailure(MtAuthError.ERROR_OPEN_APP_FAILED, "打开美团 App 失败");
               }

               return false;
            }
         }
      }
   }

   /**
    * An explicit callback takes precedence over the pending one. The pending callback is cleared
    * on every call, so a second call with a null callback notifies nobody.
    */
   public static void handleCallback(Intent intent, MtAuthCallback callback) {
      log("handleCallback called");
      if (callback == null) {
         callback = sPendingCallback;
      }
      sPendingCallback = null;

      // This return happens before the try, so the finally block does not run and any stored
      // verifier stays in place.
      if (intent == null) {
         log("Intent is null");
         if (callback != null) {
            callback.onFailure(-5, "无效的回调");
         }
         return;
      }

      try {
         String appId = intent.getStringExtra("app_id");
         String oauthCode = intent.getStringExtra("oauth_code");
         String state = intent.getStringExtra("state");
         String errCodeText = intent.getStringExtra("err_code");
         String errMsg = intent.getStringExtra("err_msg");
         String ticket = intent.getStringExtra("ticket");
         log("Callback received: appId=" + appId + ", errCode=" + errCodeText);

         // A missing or empty err_code means 0, and a non-numeric one becomes -5. For example,
         // "-100" gives -100 and "abc" gives -5.
         int errCode = 0;
         if (!TextUtils.isEmpty(errCodeText)) {
            try {
               errCode = Integer.parseInt(errCodeText);
            } catch (NumberFormatException e) {
               log("Invalid err_code: " + errCodeText);
               errCode = -5;
            }
         }

         MtAuthResult result = new MtAuthResult();
         result.setCode(oauthCode);
         result.setState(state);
         result.setErrCode(errCode);
         result.setErrMsg(errMsg);
         result.setTicket(ticket);
         // ticketJson is built only when both the returned ticket and the stored verifier are
         // non-empty, producing an object with code_verifier and ticket keys.
         String codeVerifier = MtAuthPkceStore.get();
         if (!TextUtils.isEmpty(ticket) && !TextUtils.isEmpty(codeVerifier)) {
            JSONObject ticketJson = new JSONObject();
            ticketJson.put("code_verifier", codeVerifier);
            ticketJson.put("ticket", ticket);
            result.setTicketJson(ticketJson.toString());
         }

         if (callback != null) {
            // Success needs errCode 0 and a non-empty code; errCode 0 with no code still goes to
            // onFailure with code 0.
            if (errCode == 0 && !TextUtils.isEmpty(oauthCode)) {
               log("Authorization success");
               callback.onSuccess(result);
            } else {
               log("Authorization failed: " + errCode + " - " + errMsg);
               // Only a null message gets the default text; an empty one is passed on as is.
               if (errMsg == null) {
                  errMsg = "授权失败";
               }

               callback.onFailure(errCode, errMsg);
            }
         } else {
            log("Callback is null, cannot notify result");
         }
      } catch (Exception e) {
         log("Exception in handleCallback: " + e.getMessage());
         if (callback != null) {
            callback.onFailure(-5, "解析回调失败");
         }
      } finally {
         // Runs on every path through the try, so a verifier from this attempt cannot be paired
         // with a later reply.
         MtAuthPkceStore.clear();
      }
   }

   /**
    * Returns null when no signature can be read or hashing fails; startAuth treats that as a
    * failure.
    */
   private static String calculateAndroidSign(Activity activity) {
      Signature signature = getFirstInstallSignature(activity);
      return signature == null ? null : calculateCertificateMd5ApksignerStyle(signature);
   }

   /**
    * API 28 and later read the current signers from signingInfo, and older versions read the
    * signatures array. Either way only the first entry is used, and any exception yields null.
    */
   private static Signature getFirstInstallSignature(Activity activity) {
      if (activity == null) {
         return null;
      } else {
         try {
            String packageName = activity.getPackageName();
            PackageManager packageManager = activity.getPackageManager();
            if (Build.VERSION.SDK_INT >= 28) {
               // GET_SIGNING_CERTIFICATES
               PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 134217728);
               if (packageInfo.signingInfo != null) {
                  Signature[] signers = packageInfo.signingInfo.getApkContentsSigners();
                  if (signers != null && signers.length > 0) {
                     return signers[0];
                  }
               }
            } else {
               // GET_SIGNATURES
               PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 64);
               if (packageInfo.signatures != null && packageInfo.signatures.length > 0) {
                  return packageInfo.signatures[0];
               }
            }

            return null;
         } catch (Exception e) {
            log("Failed to read install signature: " + e.getMessage());
            return null;
         }
      }
   }

   private static String calculateCertificateMd5ApksignerStyle(Signature signature) {
      try {
         // The MD5 is taken over the certificate's encoded bytes, giving 16 bytes and so 32
         // lowercase hex characters.
         byte[] digest = MessageDigest.getInstance("MD5").digest(signature.toByteArray());
         StringBuilder builder = new StringBuilder(digest.length * 2);
         int length = digest.length;

         for (int i = 0; i < length; ++i) {
            // The mask turns each signed byte into 0 to 255, so byte -1 becomes 255 and prints as
            // ff; Locale.US keeps the digits ASCII.
            builder.append(String.format(Locale.US, "%02x", digest[i] & 255));
         }

         return builder.toString();
      } catch (Exception e) {
         log("Failed to calculate MD5: " + e.getMessage());
         return null;
      }
   }

   /**
    * Returns null before any PKCE start and after handleCallback clears the store.
    */
   static String getCodeVerifier() {
      return MtAuthPkceStore.get();
   }

   /**
    * Tries the market URI first and falls back to a web download page when no installed app
    * handles it.
    */
   private static void redirectToMarket(Activity activity) {
      Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(new StringBuilder("market://details?id=").append("com.sankuai.meituan").toString()));
      if (intent.resolveActivity(activity.getPackageManager()) == null) {
         StringBuilder url = new StringBuilder("https://a.app.qq.com/o/simple.jsp?pkgname=");
         url.append("com.sankuai.meituan");
         intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url.toString()));
      }

      activity.startActivity(intent);
   }

   /**
    * Messages go to the debug log only after setLogEnabled(true).
    */
   private static void log(String message) {
      if (sLogEnabled) {
         Log.d("MtAuthSdk", message);
      }

   }

    /**
     * Returns a fixed web address constant; nothing is computed.
     */
    public static String getH5Url() {
        return "https://passport.meituan.com/useraccount/cookieset";
    }
}
