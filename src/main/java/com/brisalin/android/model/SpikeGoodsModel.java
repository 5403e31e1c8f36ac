/*
 * Wraps a list of SpikeGoodsListModel entries and a URL, both read-only.
 */
package com.brisalin.android.model;

import java.util.List;

public class SpikeGoodsModel {
    private List<SpikeGoodsListModel> list;
    private String url;
    public List<SpikeGoodsListModel> getList() { return list; }
    public String getUrl() { return url; }
}
