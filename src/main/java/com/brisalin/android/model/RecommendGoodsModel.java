/*
 * Holds a list of GoodsModel items and a boolean endPage flag, both read-only.
 */
package com.brisalin.android.model;

import com.vellevan.base.model.GoodsModel;
import java.util.List;

public class RecommendGoodsModel {
    private boolean endPage;
    private List<GoodsModel> list;
    public boolean isEndPage() { return endPage; }
    public List<GoodsModel> getList() { return list; }
}
