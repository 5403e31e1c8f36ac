/*
 * Sends search-page analytics events through DotLog's chained builder. Each public method sets an
 * event name, adds named fields from its arguments and then commits. Callers share one instance
 * that getInstens creates on its first call. Sort events turn the request's rank code into a main
 * sort category and a sub-sort label, and turn the request type into a tab name through
 * SearchHelp. Every coupon-filter flag becomes one of two fixed text labels under the "operation"
 * field.
 */
package com.brisalin.android.activity.search.help;

import android.text.TextUtils;

import com.brisalin.android.dot.DotLog;
import com.brisalin.android.model.SearchModel;
import com.brisalin.android.model.request.SerachRequest;
import com.vellevan.base.model.GoodsModel;

public class SearchDotLogHelp {
    public static SearchDotLogHelp dotLogHelp;
    public final static String FILTER_COUPON = "筛选优惠券";
    public final static String NO_FILTER_COUPON = "无筛选优惠券";

    public static SearchDotLogHelp getInstens() {
        if (dotLogHelp == null) {
            dotLogHelp = new SearchDotLogHelp();
        }
        return dotLogHelp;
    }

    private SearchDotLogHelp() {

    }

    /**
     * 有搜索结果
     */
    public void searchNoResultDotLog(int page, String typeTitle, String searchWords, Integer searchResult, int type, boolean isFilterCoupon) {
        DotLog dotLog = new DotLog().setEventName("list_searchpage_searchresult");
        // A page of -1 means no page number, so the field is left out instead of being logged as
        // -1.
        if (page != -1) {
            dotLog.add("page", page);
        }
        dotLog.add("source", type)
                .add("tab_title", typeTitle)
                .add("title", searchWords)
                .add("searchresult", searchResult)
                .add("operation", getFilterCouponText(isFilterCoupon))
                .commit();
    }

    /**
     * 空页面
     */
    public void searchNoDataDotLog(int page, String typeTitle, String searchWords, Integer searchResult, int type, boolean isFilterCoupon, SearchModel searchModel) {
        // Same fields as the result event, plus an optional "type" taken from the model's activity
        // result.
        DotLog dotLog = new DotLog().setEventName("show_searchpage_searchresult_nothing");
        if (page != -1) {
            dotLog.add("page", page);
        }
        // Adds "type" only when both the model and its activity result exist, and logs an empty
        // string instead of a null title.
        if (searchModel != null && searchModel.getTjflActivityResult() != null) {
            dotLog.add("type", searchModel.getTjflActivityResult().getTitle() != null ? searchModel.getTjflActivityResult().getTitle() : "");
        }
        dotLog.add("source", type)
                .add("tab_title", typeTitle)
                .add("title", searchWords)
                .add("searchresult", searchResult)
                .add("operation", getFilterCouponText(isFilterCoupon))
                .commit();
    }

    public void goodsClickDotLog(String searchIdTitle, int position, String title, String searchWords, GoodsModel goodsModel, boolean filterCoupon) {
        // goodsModel must not be null. A missing coupon logs 0, and intValue drops any fraction of
        // the coupon amount, so 5.8 is logged as 5.
        int coupon = goodsModel.getCoupon() == null ? 0 : goodsModel.getCoupon().getCouponMoney().intValue();
        new DotLog().setEventName("click_searchpage_searchresult_goods")
                .add("openSearchRequestId", goodsModel.getOpenSearchRequestId())
                .add("tab_title", searchIdTitle)
                .add("location", position)
                .add("item_id", goodsModel.getItemId())
                .add("item_title", goodsModel.getItemTitle())
                .add("item_full_title",!TextUtils.isEmpty(goodsModel.getItemFullTitle())?goodsModel.getItemFullTitle():"")
                .add("shop_type", goodsModel.getShopType())
                .add("pvid", goodsModel.getPvidD())
                .add("source", title)
                .add("title", searchWords)
                .add("biz_id", goodsModel.getBpBizId())
                .add("trace_id", goodsModel.getBpTraceId())
                .add("trace_info", goodsModel.getBpTraceInfo())
                .add("rn", goodsModel.getBpRn())
                .add("item_type","goods")
                .add("operation", getFilterCouponText(filterCoupon))
                .add("price", goodsModel.getItemPrice())
                .add("coupon", coupon)
                .add("commission_rate", goodsModel.getRate())
                .add("final_price", goodsModel.getFinalPrice())
                .commit();
    }


    /**
     * 打开价格筛选页面
     */
    public void openPriceFilterDotlog(String searchIdTitle, String keyWords) {
        new DotLog().setEventName("click_searchpage_screen")
                .add("tab_title", searchIdTitle)
                .add("title", keyWords)
                .commit();
    }

    /**
     * 优惠券商品
     */
    public void showCouponGoodDotlog(String searchIdTitle, String keyWords, int checkType) {
        new DotLog().setEventName("click_searchpage_coupongood")
                .add("tab_title", searchIdTitle)
                .add("title", keyWords)
                .add("flag", checkType)
                .commit();
    }

    /***
     * 官方正品点击日志
     */
    public void officialStoreDotLog(String searchIdTitle, String keyWords, int checkType) {
        new DotLog().setEventName("click_searchpage_shoptype")
                .add("tab_title", searchIdTitle)
                .add("title", keyWords)
                .add("flag", checkType)
                .commit();

    }

    /**
     * 价格筛选日志
     */
    public void priceFilterDotlog(String searchIdTitle, String keyWrods, long mMinPrice, long mMaxPrice, boolean isResetting, boolean filterCoupon) {
        // The fields are added before the event name is chosen, because the name depends on
        // whether the press was reset or query.
        DotLog dotLog = new DotLog();
        dotLog.add("tab_title", searchIdTitle);
        dotLog.add("title", keyWrods);
        // A reset event carries only tab_title and title; the prices and coupon label are logged
        // only for a query.
        if (isResetting) {
            dotLog.setEventName("click_searchpage_screen_resetting");
        } else {
            dotLog.setEventName("click_searchpage_screen_query");
            // A price of 0 means no bound, so that field is omitted; a query with only a maximum
            // of 100 logs max_price=100 and no min_price.
            if (mMinPrice != 0) {
                dotLog.add("min_price", mMinPrice);
            }
            if (mMaxPrice != 0) {
                dotLog.add("max_price", mMaxPrice);
            }
            dotLog.add("operation", getFilterCouponText(filterCoupon));
        }
        dotLog.commit();
    }

    public void searchSortDotLog(SerachRequest request, int position, int pageStatus) {
        // Logs only when position equals pageStatus, so a call for any other position does
        // nothing.
        if (position != pageStatus) {
            return;
        }
        new DotLog().setEventName("click_searchpage_sorttab")
                .add("tab_title", getTabTitle(request.getType()))
                .add("sort", getSort(request.getRank()))
                .add("sub_sort", getSubsort(request.getRank()))
                .add("title", request.getKeyWords())
                .commit();
    }

    private String getTabTitle(int type) {
        return SearchHelp.getInstens().getSearchTypeTabName(type);
    }

    /**
     * rank must not be null, because a switch on a null String throws NullPointerException. Any
     * code not listed keeps the initial default label, and "saleDesc" maps to the sales category.
     */
    private String getSort(String rank) {
        String sort = "综合";
        switch (rank) {
            case "recommend":
            case "newset":
            case "rateDesc":
            case "rateAsc":
                sort = "综合";
                break;
            case "saleAsc":
            case "saleDesc":
                sort = "销量";
                break;
            case "priceAsc":
            case "priceDesc":
                sort = "价格";
                break;
        }
        return sort;
    }

    /**
     * Unknown codes give an empty string. The sale and price codes share the same ascending and
     * descending labels, so sort and sub_sort together tell them apart.
     */
    private String getSubsort(String rank) {
        String sort = "";
        switch (rank) {
            case "recommend":
                sort = "综合";
                break;
            case "newset":
                sort = "上新";
                break;
            case "saleAsc":
                sort = "升序";
                break;
            case "saleDesc":
                sort = "降序";
                break;
            case "rateDesc":
                sort = "佣金比例由高到低";
                break;
            case "rateAsc":
                sort = "佣金比例由低到高";
                break;
            case "priceAsc":
                sort = "升序";
                break;
            case "priceDesc":
                sort = "降序";
                break;
        }
        return sort;
    }

    /**
     * Every event that logs "operation" gets its value from here, so changing these two constants
     * changes all of them.
     */
    public String getFilterCouponText(boolean isFilterCoupon) {
        return isFilterCoupon ? FILTER_COUPON : NO_FILTER_COUPON;
    }

}
