/*
 * Applies fetched goods to the H5 live page. It stores the data, writes the item count, lets the
 * page render the goods, then fades the shop layout to full opacity over 300 ms. Failures change
 * nothing.
 */
package com.meltara.speech.live;

import com.meltara.speech.callback.HttpCallback;
import com.meltara.speech.callback.HttpError;
import com.meltara.speech.voicereadsdk.bean.resp.LiveVideoAccessory;
import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoiceLiveVideoH5Activity;

/** Fills the live page's goods strip and count, then fades the shop badge in; without goods it stays empty. */
public class H5AccessoryCallback implements HttpCallback {
    private final SpeechVoiceLiveVideoH5Activity activity;

    public H5AccessoryCallback(SpeechVoiceLiveVideoH5Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object response) {
        LiveVideoAccessory data = (LiveVideoAccessory) response;
        // An empty list still passes this check, so the count shows 0 and the shop still fades in.
        if (activity.isFinishing() || data == null || data.getAccessoryList() == null) return;
        activity.accessoryData = data;
        activity.goodsCount = data.getAccessoryList().size();
        activity.goodsCountView.setText(String.valueOf(activity.goodsCount));
        activity.updateGoods(data);
        activity.shopLayout.animate().alpha(1f).setDuration(300).start();
    }

    /**
     * On failure the shop layout keeps its current alpha and the count is not written.
     */
    @Override
    public void onError(HttpError error) {
    }
}
