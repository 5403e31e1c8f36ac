/*
 * Server bean with an experience ad's page texts. Gson fills the nested PageTextConfig, and the
 * bean parcels as JSON through BaseBean's creator.
 */
package com.meltara.speech.voicereadsdk.bean.resp;

import com.meltara.speech.voicereadsdk.bean.BaseBean;

/** Texts and guide media of an experience ad's pages. */
public class ExperienceAdvertPageInfo extends BaseBean {
    /**
     * Lets intents rebuild this bean from its parcel.
     */
    public static final Creator<ExperienceAdvertPageInfo> CREATOR = creator(ExperienceAdvertPageInfo.class);

    /**
     * Null when the server's JSON has no pageTextConfig.
     */
    private PageTextConfig pageTextConfig;

    public PageTextConfig getPageTextConfig() {
        return pageTextConfig;
    }

    public static class PageTextConfig {
        /** 1: guideSrc is a video, otherwise a GIF. */
        private int guideType;
        private String guideSrc, swipeDownGuideTip;

        public int getGuideType() {
            return guideType;
        }

        public String getGuideSrc() {
            return guideSrc;
        }

        public String getSwipeDownGuideTip() {
            return swipeDownGuideTip;
        }
    }
}
