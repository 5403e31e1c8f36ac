/*
 * Holds a list of download broadcasts and a download count. Their getters replace null with a new
 * empty list or 0, so callers never receive null.
 */
package com.brisalin.android.model;

import com.vellevan.base.model.DownLoadBroadCastHeadModel;

import java.util.ArrayList;
import java.util.List;

public class DownBroadcastModel {
    private List<DownLoadBroadCastHeadModel> broadcastList;
    private Integer downloadCount;

    public List<DownLoadBroadCastHeadModel> getBroadcastList() {
        return broadcastList == null ? new ArrayList<>() : broadcastList;
    }

    public Integer getDownloadCount() {
        return downloadCount == null ? 0 : downloadCount;
    }
}
