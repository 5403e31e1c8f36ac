package com.brisalin.android.activity.home.popup;

import android.app.Activity;

/** Told when the hot-start advert is over (shown, skipped or failed), so the popups after it may follow. */
public interface OnHotStartAdvListener {
    void onAdvertLoadEnd(Activity activity);
}
