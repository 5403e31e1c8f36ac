/*
 * Holds the parameters of a goods search request: keywords, filters, sort rank, paging and
 * category ids, plus paging state returned by the server and used to drop repeated goods across
 * pages. Callers set the filters through setters. After a reply, setFromServerParam copies six
 * paging values in from a SearchModel, and resetServerParam clears those same six back to null.
 * Boxed fields can stay null while primitive ones default to 0 or false, so callers pick the boxed
 * type where "absent" must differ from zero.
 */
package com.brisalin.android.model.request;

import android.os.Parcel;

import com.brisalin.android.model.SearchModel;
import com.vellevan.base.network.model.imp.BaseModel;

import java.util.List;

public class SerachRequest extends BaseModel {
    private String itemId;
    private String keyWords;
    private int type;
    private String rank;
    private boolean withCoupon;
    /**
     * page and size are primitive ints, so they default to 0 and cannot be null, unlike apiPage.
     */
    private int page;
    private int size;
    /**
     * Boxed Longs so null can mean no price bound; setMaxDiscountPrice stores null for 0.
     */
    private Long maxDiscountPrice;
    private Long minDiscountPrice;
    private String freeShipping;
    private String juItem;// 是否是聚划算
    private String sourceType;// 来源类型
    private String shopType;
    private String secondCid;// 二级分类id
    private String jdCoupon;
    private String rootCid;// 一级分类id
    private Long cid; // 后台类目ID
    /**
     * Boxed and returned as a Long, so it can stay null, unlike the primitive result of getCid.
     */
    private Long lastId;

    // 拼多多
    private String pddListId;

    /*** 手淘科技商品标签  */
    private boolean tklGood;

    /**
     * 超值特惠 陈列商品数量跳转下一页 只有首页用
     * >0  跳转对应下标 TAB
     */
    private int jumpSearchPage;

    /**
     * 官方店铺 非必传
     */
    private boolean officialShopStatus;

    // 赋值商品搜索类型集合
    private List<Integer> filterTypes;

    /**
     * Boxed Integer kept apart from the int page field; it stays null until setApiPage is called.
     */
    private Integer apiPage;


    /**
     * 大数据去重字段
     */
    /**
     * 最小标识  有 需要带
     */
    private Integer allNetPriceParityJDSecondPage;
    /**
     * 预加载的本地商品数量
     */
    private Integer prePageLocalGoodsSize;
    /**
     * 预加载的远程商品数量
     */
    private Integer prePageRemoteGoodsSize;

    /**
     * 大数据去重字段
     */
    private Integer allNetPriceParityTBSecondPage;//最小商品Id
    private Integer allNetPriceParityTBSite; //剩余平台数
    private Integer allNetPriceParityTBSitePage;//削减查询数

    /**
     * 大数据去重字段
     */
    private Integer allNetPriceParityPDDSecondPage;


    public boolean isOfficialShopStatus() {
        return officialShopStatus;
    }

    public void setOfficialShopStatus(boolean officialShopStatus) {
        this.officialShopStatus = officialShopStatus;
    }

    public int getJumpSearchPage() {
        return jumpSearchPage;
    }

    public void setJumpSearchPage(int jumpSearchPage) {
        this.jumpSearchPage = jumpSearchPage;
    }

    public boolean isTklGood() {
        return tklGood;
    }

    public void setTklGood(boolean tklGood) {
        this.tklGood = tklGood;
    }

    public String getPddListId() {
        return pddListId;
    }

    public void setPddListId(String pddListId) {
        this.pddListId = pddListId;
    }

    public Integer getApiPage() {
        return apiPage;
    }

    public void setApiPage(Integer apiPage) {
        this.apiPage = apiPage;
    }

    public Long getMaxDiscountPrice() {
        return maxDiscountPrice;
    }

    /**
     * The comparison unboxes the argument, so passing null throws NullPointerException; for
     * example 0L stores null and 500L stores 500.
     */
    public void setMaxDiscountPrice(Long maxDiscountPrice) {
        // 0 表示不限，不传给服务端
        this.maxDiscountPrice = maxDiscountPrice == 0 ? null : maxDiscountPrice;
    }

    public Long getMinDiscountPrice() {
        return minDiscountPrice;
    }

    /**
     * Unlike the max setter, 0 is stored as given rather than turned into null, and null is
     * accepted.
     */
    public void setMinDiscountPrice(Long minDiscountPrice) {
        this.minDiscountPrice = minDiscountPrice;
    }

    public String getFreeShipping() {
        return freeShipping;
    }

    public void setFreeShipping(String freeShipping) {
        this.freeShipping = freeShipping;
    }

    public String getJuItem() {
        return juItem;
    }

    public void setJuItem(String juItem) {
        this.juItem = juItem;
    }

    public String getSourceType() {
        return sourceType;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public String getShopType() {
        return shopType;
    }

    public void setShopType(String shopType) {
        this.shopType = shopType;
    }

    public String getJdCoupon() {
        return jdCoupon;
    }

    public void setJdCoupon(String jdCoupon) {
        this.jdCoupon = jdCoupon;
    }

    public String getRootCid() {
        return rootCid;
    }

    public void setRootCid(String rootCid) {
        this.rootCid = rootCid;
    }

    public String getSecondCid() {
        return secondCid;
    }

    public void setSecondCid(String secondCid) {
        this.secondCid = secondCid;
    }

    /**
     * Returns a primitive long, so it must only be called after a non-null cid is set; unboxing a
     * null cid throws NullPointerException.
     */
    public long getCid() {
        return cid;
    }

    public void setCid(Long cid) {
        this.cid = cid;
    }

    public List<Integer> getFilterTypes() {
        return filterTypes;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show through
     * getFilterTypes.
     */
    public void setFilterTypes(List<Integer> filterTypes) {
        this.filterTypes = filterTypes;
    }


    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public String getKeyWords() {
        return keyWords;
    }

    public void setKeyWords(String keyWords) {
        this.keyWords = keyWords;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public boolean isWithCoupon() {
        return withCoupon;
    }

    public void setWithCoupon(boolean withCoupon) {
        this.withCoupon = withCoupon;
    }

    public Long getLastId() {
        return lastId;
    }

    public void setLastId(Long lastId) {
        this.lastId = lastId;
    }


    public Integer getPrePageLocalGoodsSize() {
        return prePageLocalGoodsSize;
    }

    public void setPrePageLocalGoodsSize(Integer prePageLocalGoodsSize) {
        this.prePageLocalGoodsSize = prePageLocalGoodsSize;
    }

    public Integer getPrePageRemoteGoodsSize() {
        return prePageRemoteGoodsSize;
    }

    public void setPrePageRemoteGoodsSize(Integer prePageRemoteGoodsSize) {
        this.prePageRemoteGoodsSize = prePageRemoteGoodsSize;
    }

    public Integer getAllNetPriceParityTBSecondPage() {
        return allNetPriceParityTBSecondPage;
    }

    public void setAllNetPriceParityTBSecondPage(Integer allNetPriceParityTBSecondPage) {
        this.allNetPriceParityTBSecondPage = allNetPriceParityTBSecondPage;
    }

    /**
     * Null on a new request and after resetServerParam, until a reply's paging state is copied in.
     */
    public Integer getAllNetPriceParityTBSitePage() {
        return allNetPriceParityTBSitePage;
    }

    public void setAllNetPriceParityTBSitePage(Integer allNetPriceParityTBSitePage) {
        this.allNetPriceParityTBSitePage = allNetPriceParityTBSitePage;
    }

    public Integer getAllNetPriceParityTBSite() {
        return allNetPriceParityTBSite;
    }

    public void setAllNetPriceParityTBSite(Integer allNetPriceParityTBSite) {
        this.allNetPriceParityTBSite = allNetPriceParityTBSite;
    }

    public Integer getAllNetPriceParityJDSecondPage() {
        return allNetPriceParityJDSecondPage;
    }

    public void setAllNetPriceParityJDSecondPage(Integer allNetPriceParityJDSecondPage) {
        this.allNetPriceParityJDSecondPage = allNetPriceParityJDSecondPage;
    }

    public Integer getAllNetPriceParityPDDSecondPage() {
        return allNetPriceParityPDDSecondPage;
    }

    public void setAllNetPriceParityPDDSecondPage(Integer allNetPriceParityPDDSecondPage) {
        this.allNetPriceParityPDDSecondPage = allNetPriceParityPDDSecondPage;
    }


    /**
     * 重置服务端关联参数
     */
    public void resetServerParam() {
        // Clears the same six fields that setFromServerParam fills; allNetPriceParityPDDSecondPage
        // and the caller-set filters are left as they are.
        allNetPriceParityJDSecondPage = null;
        prePageLocalGoodsSize = null;
        prePageRemoteGoodsSize = null;
        allNetPriceParityTBSecondPage = null;
        allNetPriceParityTBSite = null;
        allNetPriceParityTBSitePage = null;
    }

    /**
     * 从SearchModel 获取服务器参数
     */
    public void setFromServerParam(SearchModel searchModel) {
        // A null model returns at once and leaves the earlier paging values in place, instead of
        // clearing them.
        if (searchModel == null) {
            return;
        }
        // Overwrites the six server paging fields from the reply; page, size and
        // allNetPriceParityPDDSecondPage are not touched here.
        allNetPriceParityJDSecondPage = searchModel.getAllNetPriceParityJDSecondPage();
        prePageLocalGoodsSize = searchModel.getPrePageLocalGoodsSize();
        prePageRemoteGoodsSize = searchModel.getPrePageRemoteGoodsSize();
        allNetPriceParityTBSecondPage = searchModel.getAllNetPriceParityTBSecondPage();
        allNetPriceParityTBSite = searchModel.getAllNetPriceParityTBSite();
        allNetPriceParityTBSitePage = searchModel.getAllNetPriceParityTBSitePage();
    }

    @Override
    public int describeContents() {
        // Returning 0 tells Parcelable that no special contents such as file descriptors are
        // included.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
