package com.vellevan.base.service;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.vellevan.base.enums.PopupTypeEnum;

public interface NJiaService extends IProvider {

    /**
     * scheme 跳转
     *
     * @param nowContext
     * @param scheme
     */
    void scheme(Context nowContext, String scheme);

    /**
     * scheme 跳转 有fragment的activity需要的scheme
     *
     * @param nowContext
     * @param scheme
     */
    void scheme(FragmentActivity nowContext, String scheme, String haveLoginJumpType, String dydRequestUrl, String loginRequestUrl, int jumpType, int authorizeType);

    /**
     * scheme 跳转 有fragment的activity需要的scheme
     *
     * @param mContext
     * @param schema
     */
    void scheme(FragmentActivity mContext, String schema);

    /**
     * 启动loading
     *
     * @param context
     */
    void showLoading(Context context);

    /**
     * 关闭loading
     */
    void hideLoading();

    /**
     * 根据 key, url 进行分享
     */
    void share(FragmentActivity activity, String url, String shareContentId, String title, String shareContent);

    /**
     * 分享操作弹框
     *
     * @param cxt
     * @param popupType 操作类型
     */
    void operationDialog(FragmentActivity cxt, PopupTypeEnum popupType);

    /**
     * 地图导航
     *
     * @param appCompatActivity
     * @param lat
     * @param lon
     * @param name
     * @param address
     * @param fragmentManager
     */
    void mapNav(final FragmentActivity appCompatActivity, final String lat, final String lon, final String name, final String address, FragmentManager fragmentManager);

    /**
     * 清空Userinfo
     */
    void clearUserinfo();

}
