/*
 * Holds live configuration settings: the gift list, on/off switches, word-filter text and a
 * pattern, share URLs, fan levels, find tabs and a follow-popup time. Every member is a getter or
 * setter that stores or returns the field itself. The list getters return the held list with no
 * copy, so a caller that changes it changes this object too. Boolean switches stay false and
 * reference fields stay null until a setter fills them.
 */
package com.brisalin.android.model;

import com.brisalin.android.live.model.FanIntimacy;
import com.brisalin.android.live.model.FindTabsModel;

import java.util.ArrayList;
import java.util.List;

public class LiveConfigModel {
    /**
     * This is null until set, so callers that iterate it must check for null first.
     */
    private List<LiveGiftModel> gifts;
    /**
     * A primitive boolean, so when no value is ever set the reward switch reads as off, never as
     * unknown.
     */
    private boolean rewardSwitchForAndroid;
    private String regularWord;
    private String regularExp;
    private IndexLiveResourceBitModel indexLiveResourceBitResult;
    private String liveGif;
    private boolean luckyBagSwitch;
    /**
     * Declared as ArrayList, not List, so a setter caller must pass an ArrayList or a subclass of
     * it.
     */
    private ArrayList<FanIntimacy> fansLevels;
    private String liveShareUrl;
    private String broadcastShareUrl;
    /**
     * A boxed Integer, so null (never set) is distinct from 0. Unboxing a null into an int throws
     * NullPointerException.
     */
    private Integer followPopupTime;
    private boolean slipCutLiveForAndroid;
    private ArrayList<FindTabsModel> findTabs;

    public ArrayList<FindTabsModel> getFindTabs() {
        return findTabs;
    }

    public void setFindTabs(ArrayList<FindTabsModel> findTabs) {
        this.findTabs = findTabs;
    }

    public Integer getFollowPopupTime() {
        return followPopupTime;
    }

    public void setFollowPopupTime(Integer followPopupTime) {
        this.followPopupTime = followPopupTime;
    }

    public String getLiveShareUrl() {
        return liveShareUrl;
    }

    public void setLiveShareUrl(String liveShareUrl) {
        this.liveShareUrl = liveShareUrl;
    }

    public String getBroadcastShareUrl() {
        return broadcastShareUrl;
    }

    public void setBroadcastShareUrl(String broadcastShareUrl) {
        this.broadcastShareUrl = broadcastShareUrl;
    }

    public boolean isSlipCutLiveForAndroid() {
        return slipCutLiveForAndroid;
    }

    public void setSlipCutLiveForAndroid(boolean slipCutLiveForAndroid) {
        this.slipCutLiveForAndroid = slipCutLiveForAndroid;
    }

    public ArrayList<FanIntimacy> getFansLevels() {
        return fansLevels;
    }

    public void setFansLevels(ArrayList<FanIntimacy> fansLevels) {
        this.fansLevels = fansLevels;
    }

    public boolean isLuckyBagSwitch() {
        return luckyBagSwitch;
    }

    public void setLuckyBagSwitch(boolean luckyBagSwitch) {
        this.luckyBagSwitch = luckyBagSwitch;
    }

    public String getLiveGif() {
        return liveGif;
    }

    public void setLiveGif(String liveGif) {
        this.liveGif = liveGif;
    }

    public IndexLiveResourceBitModel getIndexLiveResourceBitResult() {
        return indexLiveResourceBitResult;
    }

    public void setIndexLiveResourceBitResult(IndexLiveResourceBitModel indexLiveResourceBitResult) {
        this.indexLiveResourceBitResult = indexLiveResourceBitResult;
    }

    public String getRegularWord() {
        return regularWord;
    }

    public void setRegularWord(String regularWord) {
        this.regularWord = regularWord;
    }

    public String getRegularExp() {
        return regularExp;
    }

    public void setRegularExp(String regularExp) {
        this.regularExp = regularExp;
    }

    public boolean isRewardSwitchForAndroid() {
        return rewardSwitchForAndroid;
    }

    public void setRewardSwitchForAndroid(boolean rewardSwitchForAndroid) {
        this.rewardSwitchForAndroid = rewardSwitchForAndroid;
    }

    public List<LiveGiftModel> getGifts() {
        return gifts;
    }

    public void setGifts(List<LiveGiftModel> gifts) {
        this.gifts = gifts;
    }
}
