/*
 * Implements NJiaService for the life module: init stores the given Context in a field, and each
 * of the other overridden methods has an empty body. Scheme routing, dialogs, sharing, loading,
 * user-info clearing and map navigation requested through this service therefore return at once
 * with no effect.
 */
package com.vellevan.life.service;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.vellevan.base.enums.PopupTypeEnum;
import com.vellevan.base.service.NJiaService;

public class LifeServiceImpl implements NJiaService {
    /**
     * Written only by init and read nowhere in this class; it stays null until init runs.
     */
    private Context context;

    @Override
    public void init(Context context) {
        this.context = context;
    }
    @Override
    public void scheme(Context context, String schemeCode) {
    }

    @Override
    public void operationDialog(FragmentActivity activity, PopupTypeEnum popupEnum) {
        //公用弹框未做
    }

    @Override
    public void share(FragmentActivity activity, String title, String iamgeUrl, String descContent, String shareUrl) {
        //公用分享未做
    }

    @Override
    public void scheme(FragmentActivity activity, String schemeCode) {
    }

    @Override
    public void scheme(FragmentActivity activity, String schemeCode, String title, String imageUrl, String content, int originalPrice, int price) {
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading(Context mContext) {
    }

    @Override
    public void clearUserinfo() {
    }
    @Override
    public void mapNav(FragmentActivity activity, String name, String address, String longitude, String latitude, FragmentManager fragmentManager) {
    }
}
