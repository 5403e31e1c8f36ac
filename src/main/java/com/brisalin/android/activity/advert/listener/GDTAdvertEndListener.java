/*
 * Implements the advert end callback with empty start, success and failure hooks.
 */
package com.brisalin.android.activity.advert.listener;

/**
 * 广点通广告开屏广告终结监听器
 */
public class GDTAdvertEndListener implements AdvertEndListener {

    public void onStart() {
    }

    @Override
    public void onSuccess() {

    }

    public void onFailed() {
    }
}
