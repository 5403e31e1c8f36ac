/*
 * Failure codes with matching user-facing messages that MtAuthSdk passes to
 * MtAuthCallback.onFailure; the private constructor keeps the class from being instantiated.
 */
package com.meituan.auth.sdk;

final class MtAuthError {

   public static final int ERROR_FLOW_INTERRUPTED = -101;
   public static final String ERROR_FLOW_INTERRUPTED_MSG = "授权流程已中断";

   public static final int ERROR_INVALID_PARAMS = -3;
   public static final String ERROR_INVALID_PARAMS_MSG = "请求参数不完整";

   public static final int ERROR_OPEN_APP_FAILED = -2;
   public static final String ERROR_OPEN_APP_FAILED_MSG = "打开美团 App 失败";

   public static final int ERROR_USER_CANCELLED = -100;
   public static final String ERROR_USER_CANCELLED_MSG = "用户取消授权";

   private MtAuthError() {
   }
}
