/*
 * Pairs a list of ChannelListModel entries with one MaterialModel. Both are null until set, and
 * the getters return them as stored.
 */
package com.brisalin.android.model;

import java.util.List;

/**
 * 渠道
 */

public class ChannelModel {

    private List<ChannelListModel> list;
    private MaterialModel material;

    public List<ChannelListModel> getList() {
        return list;
    }

    public void setList(List<ChannelListModel> list) {
        this.list = list;
    }

    public MaterialModel getMaterial() {
        return material;
    }

    public void setMaterial(MaterialModel material) {
        this.material = material;
    }
}
