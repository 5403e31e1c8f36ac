// Stand-in for the Kuaishou ad SDK's rotation detector: no sensor is listened to here, so no rotation is reported.
package com.kwad.sdk.core.rotate;

import android.content.Context;

import com.kwad.sdk.core.response.model.AdMatrixInfo;

public class RotateController {
    private AdMatrixInfo.RotateInfo info;
    private RotateCallback callback;

    public RotateController(AdMatrixInfo.RotateInfo info) { this.info = info; }

    public void setRotateCallback(RotateCallback callback) { this.callback = callback; }

    public void updateRotateInfo(AdMatrixInfo.RotateInfo info) { this.info = info; }

    public void register(Context context) {
    }

    public void unregister(Context context) {
    }
}
