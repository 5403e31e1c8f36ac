/*
 * Reports whether the process is in the background, true only when ProcessObserver's current state
 * equals 1; init ignores its context.
 */
package com.brisalin.android.activity.service;

import android.content.Context;

import com.brisalin.android.utils.ProcessObserver;
import com.vellevan.base.service.NJiaActivitySelfManagerService;

public class ActivitySelfManagerServiceImpl implements NJiaActivitySelfManagerService {


    @Override
    public boolean isBackground() {
        return ProcessObserver.Companion.getCurrentState() == 1;
    }

    @Override
    public void init(Context context) {

    }
}
