/*
 * Exposes a single url through a getter; nothing in this class ever assigns it.
 */
package com.vellevan.life.model;

/**
 * 加油站详情转链（oil/convert/url）：合作方加油页面地址。
 */
public class RefuelConvertModel {
    private String url;

    public String getUrl() {
        return url;
    }
}
