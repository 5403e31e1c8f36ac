package com.brisalin.android.activity.base.imp;

/**
 * Hosts call getContentView for the layout, then init, initView and initListener in that order.
 */
public interface BaseImp {
    /**
     * 获取ContentView的id
     * @return int 布局id
     */
    int getContentView();

    /**
     * 初始化数据
     */
    void init();

    /**
     * 初始化视图
     */
    void initView();

    /**
     * 初始化监听
     */
    void initListener() throws NoSuchFieldException;
}
