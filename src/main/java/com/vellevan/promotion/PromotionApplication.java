/*
 * On process start, onCreate runs the base Application setup, then BaseNjiaApplication.init with
 * this instance, then ARouter initialisation, in that order.
 */
package com.vellevan.promotion;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.vellevan.base.BaseNjiaApplication;

public class PromotionApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        BaseNjiaApplication.init(this);
        initARouter();
    }
    //  ARouter 初始化
    private void initARouter() {
        ARouter.init(this);
    }
}
