/*
 * Carries startup data: splash ad data as a single object and as a list, a per-ad timeout, a
 * splash-screen switch, and the dialogs shown to returning users. Only getList supplies a default
 * when its value is missing.
 */
package com.brisalin.android.model;

import com.vellevan.base.model.FirstEnterDialogModel;

import java.util.ArrayList;
import java.util.List;

public class PopupDialogModel {

    /**
     * 新用户每个广告超时（为0的话用总超时）
     */
    private long allAdvertTimeout;
    /**
     * 开屏广告数据
     */
    private Advert advert;
    /**
     * 老用户展示弹窗数据
     */
    private List<FirstEnterDialogModel> list;
    /**
     * 是否展示开屏广告
     */
    private boolean startPageSwitch;

    /**
     * 开屏广告数据
     */
    private List<Advert> advertResults;

    /**
     * Returned as stored; when it is 0 the switch to the total timeout is left to the caller.
     */
    public long getAllAdvertTimeout() {
        return allAdvertTimeout;
    }

    public void setAllAdvertTimeout(long allAdvertTimeout) {
        this.allAdvertTimeout = allAdvertTimeout;
    }

    public Advert getAdvert() {
        return advert;
    }

    public void setAdvert(Advert advert) {
        this.advert = advert;
    }

    public List<FirstEnterDialogModel> getList() {
        // Creates and stores an empty ArrayList when none is set, so this never returns null;
        // items a caller adds stay in this model.
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    public void setList(List<FirstEnterDialogModel> list) {
        this.list = list;
    }

    public void setStartPageSwitch(boolean startPageSwitch) {
        this.startPageSwitch = startPageSwitch;
    }

    public boolean isStartPageSwitch() {
        // Defaults to false when the data leaves the switch out.
        return startPageSwitch;
    }

    public List<Advert> getAdvertResults() {
        // No fallback, unlike getList; this may be null.
        return advertResults;
    }

    public void setAdvertResults(List<Advert> advertResults) {
        this.advertResults = advertResults;
    }

}
