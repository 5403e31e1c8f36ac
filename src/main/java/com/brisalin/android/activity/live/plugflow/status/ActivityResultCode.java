/*
 * Integer request and result codes for creating a live stream and adding live goods, kept as
 * mutable static fields.
 */
package com.brisalin.android.activity.live.plugflow.status;

public class ActivityResultCode {
    /**
     * 创建直播
     */
    public static int REQ_CREATE_LIVE_REQUESTCODE = 201;
    public static int REQ_CREATE_LIVE_RESULTCODE = 200;

    /**
     * 添加直播商品
     */
    public static int REQ_ADD_LIVE_GOODS_RESULTCODE = 202;

}
