package com.brisalin.android.model;

public class FindUserAuthInfoModel {
    /**
     * 是否可以拆红包
     * 0 不可以
     * 1 可以
     * */
    private int enableUnbox;
    /**
     * 是否可以直播
     * 0 不可以
     * 1 可以
     * */
    private int enableLive;
    /**
     * 是否可以发稿
     * 0 不可以
     * 1 可以
     * */
    private int enableInform;

    public int getEnableInform() {
        return enableInform;
    }

    public void setEnableInform(int enableInform) {
        this.enableInform = enableInform;
    }

    public int getEnableLive() {
        return enableLive;
    }

    public void setEnableLive(int enableLive) {
        this.enableLive = enableLive;
    }

    public int getEnableUnbox() {
        return enableUnbox;
    }

    public void setEnableUnbox(int enableUnbox) {
        this.enableUnbox = enableUnbox;
    }
}
