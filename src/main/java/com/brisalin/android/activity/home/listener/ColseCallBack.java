package com.brisalin.android.activity.home.listener;

/** Told when a home popup dialog has closed, so the popup chain can go on. */
public interface ColseCallBack {
    void close();
}
