/*
 * Callback that receives a WeChat open SDK response plus a success flag.
 */
package com.brisalin.android.wxapi.listener;

import com.tencent.mm.opensdk.modelbase.BaseResp;

public interface WxAuthListener {
     void result(BaseResp resp, boolean isSuccess);
}
