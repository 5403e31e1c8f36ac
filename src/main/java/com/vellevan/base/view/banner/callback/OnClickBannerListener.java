/*
 * Banner calls it with the tapped page and its bound data.
 */
package com.vellevan.base.view.banner.callback;

import android.view.View;

/**
 * 点击一页，position 为数据下标
 */
public interface OnClickBannerListener<V extends View, T> {
    void onClickBanner(V view, T data, int position);
}
