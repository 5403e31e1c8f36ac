/*
 * Gson bean nested in SingleAdDetailResult, so it is parcelled inside that ad's JSON rather than
 * on its own. Reward holds one reward's name and text.
 */
package com.meltara.speech.voicereadsdk.bean.resp;

import java.util.List;

/** The selling point of an interactive video ad; style (1..4) picks its enter page. */
public class SellingPointInfo {
    private int style;
    private String pointIntroduce, rewardTipImg, watchTip;
    /**
     * rewards and cards stay null when the server omits them, and the getters return the lists as
     * decoded, without copying.
     */
    private List<Reward> rewards;
    private List<String> cards;

    public int getStyle() {
        return style;
    }

    public String getPointIntroduce() {
        return pointIntroduce;
    }

    public String getRewardTipImg() {
        return rewardTipImg;
    }

    public String getWatchTip() {
        return watchTip;
    }

    public List<Reward> getRewards() {
        return rewards;
    }

    public List<String> getCards() {
        return cards;
    }

    public static class Reward {
        private String rewardName, rewardIntroduce;

        public String getRewardName() {
            return rewardName;
        }

        public String getRewardIntroduce() {
            return rewardIntroduce;
        }
    }
}
