/*
 * Read-only liveId with a list of LiveRewardModel entries, returned as the stored list.
 */
package com.brisalin.android.model;

import java.util.List;

public class LiveRewardListModel {
    private long liveId;
    private List<LiveRewardModel> rewardList;
    public long getLiveId() { return liveId; }
    public List<LiveRewardModel> getRewardList() { return rewardList; }
}
