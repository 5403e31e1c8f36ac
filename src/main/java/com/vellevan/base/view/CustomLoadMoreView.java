/*
 * Supplies the footer for the list adapter library's load-more feature. The adapter asks
 * getLayoutId for the layout to inflate and the three id getters for the views it shows in each
 * load state.
 */
package com.vellevan.base.view;

import com.chad.library.adapter.base.loadmore.LoadMoreView;

public class CustomLoadMoreView extends LoadMoreView {


    /**
     * 自定义加载更多布局
     */
    @Override
    public int getLayoutId() {
        return 0;
    }

    /**
     * 显示loading的控件ID
     */
    @Override
    protected int getLoadingViewId() {
        return 0;
    }

    /**
     * 显示加载失败的控件ID
     */
    @Override
    protected int getLoadFailViewId() {
        return 0;
    }

    /**
     * 显示加载完成，不再刷新的控件ID
     */
    @Override
    protected int getLoadEndViewId() {
        return 0;
    }

}
