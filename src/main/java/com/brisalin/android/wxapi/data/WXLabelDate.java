/*
 * Keeps one shared WXLabelModel and hands out its URL, or null when no model is held or its URL is
 * empty.
 */
package com.brisalin.android.wxapi.data;

import android.text.TextUtils;

import com.brisalin.android.model.WXLabelModel;

public class WXLabelDate {

    public static WXLabelModel wxLabelModel;

    public static String getOpenLabelUrl(){
        if(wxLabelModel == null){
            return null;
        }
        if(TextUtils.isEmpty(wxLabelModel.getUrl())){
            return null;
        }
        return wxLabelModel.getUrl();
    }

    public static void clearWXLabelDate(){
        wxLabelModel = null;
    }

    public static void clearWXLabelUrl(){
        // Requires wxLabelModel to be non-null; after this, getOpenLabelUrl returns null.
        wxLabelModel.setUrl("");
    }

}
