/*
 * Single-method callback; implementers receive a GiftImModel through onEnd.
 */
package com.brisalin.android.callback;

import com.brisalin.android.model.GiftImModel;

/**
 * @fileName:AnimEndListener
 * @description:动画播放结束回调
 */
public interface AnimEndListener {
    void onEnd(GiftImModel m);
}
