// Stand-in for the Kuaishou ad SDK's ad response (template) holding the ad infos.
package com.kwad.sdk.core.response.model;

import java.util.ArrayList;
import java.util.List;

public class AdTemplate {
    public boolean mIsAudioEnable;
    public final List<AdInfo> adInfoList = new ArrayList<>();
}
