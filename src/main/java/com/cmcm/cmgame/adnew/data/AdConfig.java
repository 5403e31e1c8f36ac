/*
 * Holds one ad slot's settings (id, source, type, page type, exposure action and priority), filled
 * through chained setters that each return this, and orders slots by priority when sorted.
 */
package com.cmcm.cmgame.adnew.data;

public class AdConfig implements Comparable<AdConfig> {
    private String adId;
    private String adSource;
    private String adType;
    private int exposedActon;
    private String pageType;
    /**
     * Read only by compareTo; no getter exposes it.
     */
    private int priority;

    public String getAdId() {
        return this.adId;
    }

    public String getAdSource() {
        return this.adSource;
    }

    public String getAdType() {
        return this.adType;
    }

    public int getExposedActon() {
        return this.exposedActon;
    }

    public String getPageType() {
        return this.pageType;
    }

    public AdConfig setAdId(String adId) {
        this.adId = adId;
        return this;
    }

    public AdConfig setAdSource(String adSource) {
        this.adSource = adSource;
        return this;
    }

    public AdConfig setAdType(String adType) {
        this.adType = adType;
        return this;
    }

    public AdConfig setExposedActon(int exposedActon) {
        this.exposedActon = exposedActon;
        return this;
    }

    public AdConfig setPageType(String pageType) {
        this.pageType = pageType;
        return this;
    }

    public AdConfig setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    @Override
    public int compareTo(AdConfig adConfig) {
        if (adConfig == null) {
            return -1;
        }
        // Higher priority sorts first
        return -(this.priority - adConfig.priority);
    }
}
