package com.meltara.speech.voicereadsdk.bean;

import com.meltara.speech.voicereadsdk.bean.resp.OverPageResult;
import com.meltara.speech.voicereadsdk.bean.resp.SingleAdDetailResult;

/** One page of the live-video pager: the ad and its over page (stream, reward time). */
public class VideoLiveBean {
    private final SingleAdDetailResult adDetail;
    private final OverPageResult overPageResult;

    public VideoLiveBean(SingleAdDetailResult adDetail, OverPageResult overPageResult) {
        this.adDetail = adDetail;
        this.overPageResult = overPageResult;
    }

    public SingleAdDetailResult getAdDetail() {
        return adDetail;
    }

    public OverPageResult getOverPageResult() {
        return overPageResult;
    }
}
