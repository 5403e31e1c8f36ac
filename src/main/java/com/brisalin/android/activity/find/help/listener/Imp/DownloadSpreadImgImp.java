package com.brisalin.android.activity.find.help.listener.Imp;

import java.util.ArrayList;

/**
 * @describe 下载传播图片监听
 */
public interface DownloadSpreadImgImp {
    /**
     * 下载开始
     */
    void start();
    /**
     * 下载结束
     */
    void finish();
    /**
     * 下载成功
     */
    void downloadSuccess(ArrayList<String> paths);

    /**
     * 下载失败
     */
    void fail();
}
