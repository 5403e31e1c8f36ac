package com.vellevan.base.view.banner.callback;

import android.view.View;

/**
 * 绑定一页：view 为 CreateViewCaller 创建的页面，position 为数据下标
 */
public interface BindViewCallBack<V extends View, T> {
    void bindView(V view, T data, int position);
}
