package com.brisalin.android.model;

import com.vellevan.base.model.DownLoadBroadCastHeadModel;

import java.util.List;

public class DownLoadBroadCastListModel {

    private List<DownLoadBroadCastHeadModel> broadcastList;
    private long downloadCount;

    public List<DownLoadBroadCastHeadModel> getBroadcastList() {
        return broadcastList;
    }

    public void setBroadcastList(List<DownLoadBroadCastHeadModel> broadcastList) {
        this.broadcastList = broadcastList;
    }

    public long getDownloadCount() {
        return downloadCount;
    }

    public void setDownloadCount(long downloadCount) {
        this.downloadCount = downloadCount;
    }

}
