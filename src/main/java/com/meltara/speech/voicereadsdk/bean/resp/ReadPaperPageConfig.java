/*
 * Gson bean holding the read-paper pages' texts, parcelled as JSON by BaseBean's creator and
 * writeToParcel.
 */
package com.meltara.speech.voicereadsdk.bean.resp;

import com.meltara.speech.voicereadsdk.bean.BaseBean;

import java.util.List;

/** Texts of the read-paper pages: the paper's pages and the strategy (novice / failure) dialog. */
public class ReadPaperPageConfig extends BaseBean {
    public static final Creator<ReadPaperPageConfig> CREATOR = creator(ReadPaperPageConfig.class);

    /**
     * One string per paper page, in server order; null when absent.
     */
    private List<String> paperList;
    /** Seconds. */
    private int strategyCountDownDuration;
    /**
     * Texts for the strategy dialog. The fail pair is its failure variant, and any of them is null
     * if the server leaves it out.
     */
    private String strategyTitle, strategyTip, strategyButton, failStrategyTitle, failStrategyTip;

    public List<String> getPaperList() {
        return paperList;
    }

    public int getStrategyCountDownDuration() {
        return strategyCountDownDuration;
    }

    public String getStrategyTitle() {
        return strategyTitle;
    }

    public String getStrategyTip() {
        return strategyTip;
    }

    public String getStrategyButton() {
        return strategyButton;
    }

    public String getFailStrategyTitle() {
        return failStrategyTitle;
    }

    public String getFailStrategyTip() {
        return failStrategyTip;
    }
}
