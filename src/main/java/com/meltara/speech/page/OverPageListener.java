/*
 * Handles the first over page for the V2 live page: it stores the result and its request time on
 * the activity, then adds the first pager item. On failure it shows the message as a toast and
 * closes the ad.
 */
package com.meltara.speech.page;

import com.meltara.speech.callback.HttpCallback;
import com.meltara.speech.callback.HttpError;
import com.meltara.speech.core.SpeechManager;
import com.meltara.speech.util.ToastUtil;
import com.meltara.speech.voicereadsdk.bean.VideoLiveBean;
import com.meltara.speech.voicereadsdk.bean.resp.OverPageResult;
import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoiceLiveVideoV2Activity;

/** The first ad's over page: it becomes the first page of the pager; without it the ad closes. */
public class OverPageListener implements HttpCallback {
    private final SpeechVoiceLiveVideoV2Activity activity;

    public OverPageListener(SpeechVoiceLiveVideoV2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object response) {
        // The cast relies on the request having been made for an OverPageResult.
        OverPageResult result = (OverPageResult) response;
        // The result is stored on the activity before the item is added, so it is already there
        // when addLiveVideo runs.
        activity.overPageResult = result;
        activity.requestTime = result.getRequestTime();
        activity.addLiveVideo(new VideoLiveBean(activity.adDetail, result));
    }

    @Override
    public void onError(HttpError error) {
        ToastUtil.show(error.message);
        // Without an over page the pager would have no first item, so the ad closes instead of
        // showing an empty page.
        SpeechManager.Holder.INSTANCE.closeAd(activity);
    }
}
