// Stand-in for the Taobao media play rate callback.
package com.taobao.mediaplay.callback;

public interface OnPlayRateChangedListener {
    void onPlayRateChanged(int rateIndex);
}
