package com.brisalin.android.model.request;

import com.vellevan.base.network.model.imp.BaseModel;

/**
 * Request body asking for the popup that belongs to a copied activity link.
 */
public class ActivityPopupRequest extends BaseModel {
    private String copyUrl;
    public String getCopyUrl() { return copyUrl; }
    public ActivityPopupRequest() { }
    public ActivityPopupRequest(String copyUrl) {
        this.copyUrl = copyUrl;
    }
}
