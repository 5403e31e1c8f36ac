/*
 * Callback contract invoked when an advertisement flow finishes; it takes no arguments.
 */
package com.brisalin.android.activity.advert.listener;

/**
 * 广告终结监听器
 */
public interface AdvertEndListener {
    void onSuccess();
}
