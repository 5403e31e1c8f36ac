/*
 * Bean for a live ad's goods panel: a title and its goods items as Gson decodes them, parcelled as
 * JSON.
 */
package com.meltara.speech.voicereadsdk.bean.resp;

import com.meltara.speech.voicereadsdk.bean.BaseBean;

import java.util.List;

/** The goods shown with a live ad. */
public class LiveVideoAccessory extends BaseBean {
    public static final Creator<LiveVideoAccessory> CREATOR = creator(LiveVideoAccessory.class);

    private String title;
    /**
     * Null when the server sends no list.
     */
    private List<LiveVideoGood> accessoryList;

    public String getTitle() {
        return title;
    }

    public List<LiveVideoGood> getAccessoryList() {
        return accessoryList;
    }
}
