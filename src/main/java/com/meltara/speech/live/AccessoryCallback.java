/*
 * Receives the goods-list fetch result and hands the LiveVideoAccessory to the mall list page
 * unless that page is finishing; a failure shows the error's message as a toast.
 */
package com.meltara.speech.live;

import com.meltara.speech.callback.HttpCallback;
import com.meltara.speech.callback.HttpError;
import com.meltara.speech.util.ToastUtil;
import com.meltara.speech.voicereadsdk.bean.resp.LiveVideoAccessory;
import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoiceLiveMallListActivity;

/** Shows the fetched goods on the goods list page. */
public class AccessoryCallback implements HttpCallback {
    private final SpeechVoiceLiveMallListActivity activity;

    public AccessoryCallback(SpeechVoiceLiveMallListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object response) {
        // The answer comes back later than the request, so a page that is already closing is left
        // alone.
        if (!activity.isFinishing()) activity.showAccessory((LiveVideoAccessory) response);
    }

    @Override
    public void onError(HttpError error) {
        ToastUtil.show(error.message);
    }
}
