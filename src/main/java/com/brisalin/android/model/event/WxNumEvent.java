/*
 * Event carrying one public WeChat number string set at construction.
 */
package com.brisalin.android.model.event;

/**
 * <p/>
 * <p>粉客微信号
 */
public class WxNumEvent {
    public  String wxNum;

    public WxNumEvent(String wxNum) {
        this.wxNum = wxNum;
    }
}
