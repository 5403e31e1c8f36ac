/*
 * Handles the over page fetched for the ad the V2 live page changed to. On success it appends a
 * pager item pairing the page's current ad detail with that over page. On success and on failure
 * alike, it ends the load-more state and allows loading more again.
 */
package com.meltara.speech.page;

import com.meltara.speech.callback.HttpCallback;
import com.meltara.speech.callback.HttpError;
import com.meltara.speech.util.ToastUtil;
import com.meltara.speech.voicereadsdk.bean.VideoLiveBean;
import com.meltara.speech.voicereadsdk.bean.resp.OverPageResult;
import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoiceLiveVideoV2Activity;

/** The over page of a changed-to ad: appended as the next page; either way loading more ends. */
public class NextOverPageListener implements HttpCallback {
    private final SpeechVoiceLiveVideoV2Activity activity;

    public NextOverPageListener(SpeechVoiceLiveVideoV2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object response) {
        // Uses activity.adDetail as it stands when the answer arrives, so that field must already
        // hold the changed-to ad.
        activity.addLiveVideo(new VideoLiveBean(activity.adDetail, (OverPageResult) response));
        done();
    }

    @Override
    public void onError(HttpError error) {
        ToastUtil.show(error.message);
        done();
    }

    private void done() {
        activity.loadMoreLayout.finishLoadMore();
        // Also runs after errors, so a later pull can request again.
        activity.loadMoreLayout.setCallLoadMore(true);
    }
}
