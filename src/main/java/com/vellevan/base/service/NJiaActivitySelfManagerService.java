package com.vellevan.base.service;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 平台activity页面生命周期
 */
public interface NJiaActivitySelfManagerService extends IProvider {
    /**
     * 判断activity是否在后台  true 不可见 ，false 可见
     */
    boolean isBackground();
}
