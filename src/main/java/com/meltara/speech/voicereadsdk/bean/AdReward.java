package com.meltara.speech.voicereadsdk.bean;

/**
 * One reward step: the host fills name and count in getRewardInfo, the server answers it back with
 * the step's tag, iCPM and number once the reward is verified.
 */
public class AdReward {
    private String rewardName = "";
    private float rewardCount;
    public String tagId;
    public float icpm;
    public int stepNum;
    public boolean isMultipleReward;

    public String getRewardName() {
        return rewardName;
    }

    public void setRewardName(String rewardName) {
        this.rewardName = rewardName;
    }

    public float getRewardCount() {
        return rewardCount;
    }

    public void setRewardCount(float rewardCount) {
        this.rewardCount = rewardCount;
    }
}
