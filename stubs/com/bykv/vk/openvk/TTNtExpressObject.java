// Stand-in for the Pangle ad SDK's template ad under its alternate package (never handed out: no fill).
package com.bykv.vk.openvk;

import android.app.Activity;
import android.view.View;

public interface TTNtExpressObject {
    void render();

    void showInteractionExpressAd(Activity activity);

    void setExpressInteractionListener(NtInteractionListener listener);

    interface NtInteractionListener {
        void onAdDismiss();

        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }
}
