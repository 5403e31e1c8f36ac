package com.meltara.speech.constant;

import java.util.Arrays;
import java.util.List;

/** advertType values of SingleAdDetailResult. */
public final class AdvertTypes {
    public static final int LIVE_VIDEO = 1;
    public static final int LIVE_VIDEO_H5 = 2;
    public static final int INTERACT_VIDEO = 3;
    /** Types whose live page shows the selling-point tip when the ad itself doesn't. */
    public static final List<Integer> SELLING_POINT_TIP_TYPES = Arrays.asList(LIVE_VIDEO);

    private AdvertTypes() {
    }
}
