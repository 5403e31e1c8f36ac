/*
 * Callback that receives a WeChat open SDK response, with no separate success flag.
 */
package com.brisalin.android.wxapi.listener;

import com.tencent.mm.opensdk.modelbase.BaseResp;

public interface WxPayListener {
    void result(BaseResp resp);
}
