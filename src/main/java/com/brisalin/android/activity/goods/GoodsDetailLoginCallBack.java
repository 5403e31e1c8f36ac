/*
 * Login callback for the goods detail page: when haveLogin fires, it runs the base handling first,
 * then sends a collect request with false and records a local tracking dot with its label.
 */
package com.brisalin.android.activity.goods;

import com.vellevan.base.login_intercept.LoginResultCallBack;

class GoodsDetailLoginCallBack extends LoginResultCallBack {

    final GoodsDetailActivity activity;

    GoodsDetailLoginCallBack(GoodsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void haveLogin() {
        super.haveLogin();
        activity.collectRequest(false);
        activity.localdot("收藏");
    }
}
