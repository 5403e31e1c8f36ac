/*
 * Holds one page of shop search results: an end-page flag, an index category and a list of
 * entries, each wrapping a ShopInfoModel.
 */
package com.vellevan.life.model;

import java.util.List;

public class SearchShopListModel {

    private boolean endPage;
    private int indexCategory;
    private List<ListBean> list;

    public boolean isEndPage() {
        return endPage;
    }

    public void setEndPage(boolean endPage) {
        this.endPage = endPage;
    }

    public int getIndexCategory() {
        return indexCategory;
    }

    public void setIndexCategory(int indexCategory) {
        this.indexCategory = indexCategory;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Only wraps mtShopInfo, so each entry's shop can be null and has to be checked before use.
     */
    public static class ListBean {

        private ShopInfoModel mtShopInfo;

        public ShopInfoModel getMtShopInfo() {
            return mtShopInfo;
        }

        public void setMtShopInfo(ShopInfoModel mtShopInfo) {
            this.mtShopInfo = mtShopInfo;
        }
    }
}
