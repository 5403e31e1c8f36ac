package com.meltara.speech.util;

import android.os.SystemClock;
import android.view.View;

/** Ignores a click that follows the last one within 500 ms. */
public abstract class SingleClickListener implements View.OnClickListener {
    private long lastClick;

    @Override
    public final void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (lastClick != 0 && now - lastClick < 500) return;
        lastClick = now;
        onSingleClick(v);
    }

    public abstract void onSingleClick(View v);
}
