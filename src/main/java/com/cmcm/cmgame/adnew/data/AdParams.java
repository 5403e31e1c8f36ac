/*
 * Carries per-request ad options: banner container, game id, width in dp and how many ads to load.
 * The only way to create one is through the nested AdParamsBuilder, because the constructor is
 * private.
 */
package com.cmcm.cmgame.adnew.data;

import android.view.ViewGroup;

public class AdParams {
    private static final int DEFAULT_LOAD_AD_COUNT = 1;
    private ViewGroup bannerContainer;
    private String gameId;
    private String gameName;
    /**
     * Starts at 1 from the private constructor, and the builder accepts only positive values, so
     * it is never below 1.
     */
    private int loadAdCount;
    private int widthDp;

    public static class AdParamsBuilder {
        private final AdParams adParams;

        private AdParamsBuilder() {
            this.adParams = new AdParams();
        }

        public AdParamsBuilder setBannerContainer(ViewGroup viewGroup) {
            this.adParams.bannerContainer = viewGroup;
            return this;
        }

        public AdParamsBuilder setWidthDp(int widthDp) {
            this.adParams.widthDp = widthDp;
            return this;
        }

        public AdParamsBuilder setGameId(String gameId) {
            this.adParams.gameId = gameId;
            return this;
        }

        /**
         * Zero or a negative count throws IllegalArgumentException and leaves the previous value
         * in place.
         */
        public AdParamsBuilder setLoadAdCount(int loadAdCount) {
            if (loadAdCount > 0) {
                this.adParams.loadAdCount = loadAdCount;
                return this;
            }
            throw new IllegalArgumentException("loadAdCount must > 0");
        }

        /**
         * Returns the same instance the builder has been filling, not a copy, so a setter called
         * after build still changes the returned object.
         */
        public AdParams build() {
            return this.adParams;
        }
    }

    public static AdParamsBuilder createBuild() {
        return new AdParamsBuilder();
    }

    public ViewGroup getBannerContainer() {
        return this.bannerContainer;
    }

    public String getGameId() {
        return this.gameId;
    }

    public String getGameName() {
        return this.gameName;
    }

    public int getLoadAdCount() {
        return this.loadAdCount;
    }

    public int getWidthDp() {
        return this.widthDp;
    }

    private AdParams() {
        this.loadAdCount = 1;
    }
}
