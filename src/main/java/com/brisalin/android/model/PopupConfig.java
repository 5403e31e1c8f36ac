/*
 * Holds two home-page popup switch configurations of the same type, one for the old home page and
 * one for the new. Only the new one gets a default object when unset.
 */
package com.brisalin.android.model;

public class PopupConfig {

    /**
     * 旧版首页弹框开关配置
     */
    private HotStartConfigResult hotStartConfigResult;

    /**
     * 新版首页开关配置
     */
    private HotStartConfigResult indexConfig;

    public HotStartConfigResult getIndexConfig() {
        // Creates and stores a default HotStartConfigResult on first access, so this getter never
        // returns null and later calls return that same object.
        if (indexConfig == null) {
            indexConfig = new HotStartConfigResult();
        }
        return indexConfig;
    }

    public void setIndexConfig(HotStartConfigResult indexConfig) {
        this.indexConfig = indexConfig;
    }

    public HotStartConfigResult getHotStartConfigResult() {
        // No fallback here, unlike getIndexConfig; this may return null.
        return hotStartConfigResult;
    }

    public void setHotStartConfigResult(HotStartConfigResult hotStartConfigResult) {
        this.hotStartConfigResult = hotStartConfigResult;
    }

}
