package com.brisalin.android.model.request;

import com.vellevan.base.network.model.imp.BaseModel;

/**
 * Request body of recommending goods; Pic is one of its pictures.
 */
public class RecommendGoodsRequest extends BaseModel {
    public static class Pic {
        private String url;
        private int checkStatus;
        public String getUrl() { return url; }
        public int getCheckStatus() { return checkStatus; }
        public Pic() { }
        public Pic(String url) {
            this.url = url;
        }
    }
}
