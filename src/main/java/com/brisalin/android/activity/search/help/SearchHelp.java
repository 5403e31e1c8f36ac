/*
 * Supplies the search screens with fixed lookup data and small request helpers: platform type
 * codes and their titles, the tab list, two filter lists, and a mapping that writes sort keys into
 * a SerachRequest. The tab list comes from a stored person config when that config has tabs,
 * otherwise from a built-in default. getPositionWithShopType goes through the same getTabs call,
 * so a stored config changes tab positions as well as titles. dataMerge joins the two result lists
 * of a SearchModel response into one paged list. One shared instance is created lazily by
 * getInstens, and the private constructor blocks direct construction.
 */
package com.brisalin.android.activity.search.help;

import android.text.TextUtils;

import com.brisalin.android.model.FilterData;
import com.brisalin.android.model.PersonConfigModle;
import com.brisalin.android.model.SearchModel;
import com.brisalin.android.model.SearchTab;
import com.brisalin.android.model.request.SerachRequest;
import com.brisalin.android.model.result.ListData;
import com.brisalin.android.model.result.ResponseData;
import com.vellevan.base.mmkv.MMKVUtil;
import com.vellevan.base.model.GoodsModel;

import java.util.ArrayList;
import java.util.List;

public class SearchHelp {

    /**
     * Platform type codes. QWBJ (100) marks the combined-search tab in getTabList, while
     * getSearchType returns 0 for its combined case. TBQWSearchHelp keeps its own numbering, with
     * different values for the same names.
     */
    public static final int DY = 7;
    public static final int JD = 2;
    public static final int MT = 8;
    public static final int PDD = 3;
    public static final int QWBJ = 100;
    public static final int TB = 1;
    public static final int WPH = 4;
    public static final int XM = 5;
    public static final int ZY = 6;

    /**
     * Converts an input index into a platform code. Inputs 2 and 3 map to PDD (3) and JD (2), so
     * they are crossed rather than equal. Inputs 1 and 4 to 8 map to the code of the same value,
     * and 0 or any other input returns 0.
     */
    public int getSearchType(int type){
        switch (type){
            case 0://qwbj综合
                return 0;
            case 1://淘宝
                return TB;
            case 2://拼多多
                return PDD;
            case 3://京东
                return JD;
            case 4://唯品会
                return WPH;
            case 5://小米
                return XM;
            case 6://优选
                return ZY;
            case 7://抖音
                return DY;
            case 8://美团
                return MT;

        }
        return 0;
    }

    /**
     * Ignores the url and returns the same request object.
     */
    public SerachRequest getFilterUrl(SerachRequest serachRequest, String url){
        return serachRequest;
    }

    /**
     * Holds the shared instance; it stays null until the first getInstens call sets it.
     */
    public static SearchHelp searchHelp;

    /**
     * Creates the instance on the first call and returns the same object on every later call.
     */
    public static SearchHelp getInstens(){
        if(searchHelp==null){
            searchHelp = new SearchHelp();
        }
        return searchHelp;
    }

    /**
     * The cases are the type constants themselves, for example 3 gives the PDD title. QWBJ (100),
     * 0 and any other value fall through to the combined-search title.
     */
    public String getSearchTypeTabName(int type){
        switch (type){
            case 1://淘宝
                return "淘宝";
            case 2://京东
                return "京东";
            case 3://拼多多
                return "拼多多";
            case 4://唯品会
                return "唯品会";
            case 5://小米
                return "小米";
            case 6://优选
                return "优选";
            case 7://抖音
                return "抖音";
            case 8://美团
                return "美团";
        }
        return "综合搜索";
    }

    public List<SearchTab> getTabs(){
        // Reads the stored JSON under the key PERSON_CONFIG. If nothing is stored, the
        // empty-string default sends control to the built-in list.
        String band = MMKVUtil.INSTANCE.getMmkv().decodeString("PERSON_CONFIG","");
        if(!TextUtils.isEmpty(band)){
            // Malformed JSON makes Gson throw here instead of falling back to the default list.
            PersonConfigModle modle = MMKVUtil.INSTANCE.getGson().fromJson(band, PersonConfigModle.class);
            // Uses the stored tabs only when the config parsed and its tab list is non-empty, so
            // an empty list also falls back to the default.
            if((modle!=null)&&(modle.getSearchTab()!=null)&&(modle.getSearchTab().size()>0)){
                return modle.getSearchTab();
            }else {
                return getTabList();
            }
        }else {
            return getTabList();
        }
    }

    /**
     * Built fresh on each call, in display order: QWBJ, TB, PDD, JD, WPH, DY, XM, MT. The stored
     * tab list replaces this whole order when present.
     */
    public List<SearchTab> getTabList(){
        List<SearchTab> tabs = new ArrayList<>();
        SearchTab searchTab1 = new SearchTab();
        searchTab1.setTitle("综合搜索");
        searchTab1.setType(QWBJ);
        tabs.add(searchTab1);

        SearchTab searchTab3 = new SearchTab();
        searchTab3.setTitle("淘宝");
        searchTab3.setType(TB);
        tabs.add(searchTab3);

        SearchTab searchTab6 = new SearchTab();
        searchTab6.setTitle("拼多多");
        searchTab6.setType(PDD);
        tabs.add(searchTab6);

        SearchTab searchTab2 = new SearchTab();
        searchTab2.setTitle("京东");
        searchTab2.setType(JD);
        tabs.add(searchTab2);

        SearchTab searchTab5 = new SearchTab();
        searchTab5.setTitle("唯品会");
        searchTab5.setType(WPH);
        tabs.add(searchTab5);

        SearchTab searchTab8 = new SearchTab();
        searchTab8.setTitle("抖音");
        searchTab8.setType(DY);
        tabs.add(searchTab8);

        SearchTab searchTab7 = new SearchTab();
        searchTab7.setTitle("小米");
        searchTab7.setType(XM);
        tabs.add(searchTab7);



        SearchTab searchTab4 = new SearchTab();
        searchTab4.setTitle("美团");
        searchTab4.setType(MT);
        tabs.add(searchTab4);
        return tabs;
    }

    /**
     * Finds the index of the first tab whose type equals shopType. Because it calls getTabs, it
     * re-reads and re-parses the stored config on every call. For example, with the default list
     * MT (8) gives index 7.
     */
    public int getPositionWithShopType(int shopType){
        int postion = 0;
        List<SearchTab> tabs = getTabs();
        int size = tabs.size();
        for(int i =0;i<size;i++){
            if(shopType==tabs.get(i).getType()){
                return i;
            }
        }
        // With no match the result is 0, the same index as the first tab. For example, shopType 0
        // is not found in the default list, whose combined tab is 100.
        return postion;
    }

    /**
     * Builds six tabs with no combined entry, in the order TB, PDD, JD, DY, XM, WPH.
     */
    public List<SearchType> getLiveTabs(){
        List<SearchType> tabs = new ArrayList<>();
        // SearchType is an inner, non-static class, so each instance is tied to this SearchHelp
        // object.
        SearchType type3 = new SearchType();
        type3.setTitle("淘宝");
        type3.setType(TB);
        tabs.add(type3);
        SearchType searchTab6 = new SearchType();
        searchTab6.setTitle("拼多多");
        searchTab6.setType(PDD);
        tabs.add(searchTab6);

        SearchType searchTab2 = new SearchType();
        searchTab2.setTitle("京东");
        searchTab2.setType(JD);
        tabs.add(searchTab2);
        SearchType searchTab8 = new SearchType();
        searchTab8.setTitle("微店");
        searchTab8.setType(DY);
        tabs.add(searchTab8);

        SearchType searchTab7 = new SearchType();
        searchTab7.setTitle("小米");
        searchTab7.setType(XM);
        tabs.add(searchTab7);


        SearchType searchTab5 = new SearchType();
        searchTab5.setTitle("唯品会");
        searchTab5.setType(WPH);
        tabs.add(searchTab5);

        return tabs;
    }

    /**
     * type is a position from 0 to 2, not a filter code. For example, type 1 selects the entry
     * with code 10. Any other value leaves all three entries unselected.
     */
    public List<FilterData> getInitFilterList(int type){
        List<FilterData> list = new ArrayList<>();
        FilterData one = new FilterData();
        one.setType(0);
        one.setName("综合");
        if(type==0){
            one.setSelect(true);
        }else {
            one.setSelect(false);
        }
        list.add(one);

        FilterData one10 = new FilterData();
        one10.setType(10);
        one10.setName("佣金比例由高到低");
        if(type==1){
            one10.setSelect(true);
        }else {
            one10.setSelect(false);
        }
        list.add(one10);

        FilterData one13 = new FilterData();
        one13.setType(13);
        one13.setName("佣金比例由低到高");
        if(type==2){
            one13.setSelect(true);
        }else {
            one13.setSelect(false);
        }
        list.add(one13);
      return list;
    }

    /**
     * type is again a position from 0 to 4, selecting the entries with codes 0, 5, 6, 10 and 2 in
     * that order. For example, type 4 selects the entry with code 2.
     */
    public List<FilterData> getInitFilterGoodsList(int type){
        List<FilterData> list = new ArrayList<>();
        FilterData one = new FilterData();
        one.setType(0);
        one.setName("综合");
        if(type==0){
            one.setSelect(true);
        }else {
            one.setSelect(false);
        }
        list.add(one);

        FilterData five = new FilterData();
        five.setType(5);
        five.setName("优惠券面值由高到低");
        if(type==1){
            five.setSelect(true);
        }else {
            five.setSelect(false);
        }
        list.add(five);

        FilterData six = new FilterData();
        six.setType(6);
        six.setName("佣金金额由高到低");
        if(type==2){
            six.setSelect(true);
        }else {
            six.setSelect(false);
        }
        list.add(six);

        FilterData ten = new FilterData();
        ten.setType(10);
        ten.setName("佣金比例由高到低");
        if(type==3){
            ten.setSelect(true);
        }else {
            ten.setSelect(false);
        }
        list.add(ten);

        FilterData two = new FilterData();
        two.setType(2);
        two.setName("上新");
        if(type==4){
            two.setSelect(true);
        }else {
            two.setSelect(false);
        }
        list.add(two);
        return list;
    }

    /**
     * Maps a filter code to a rank key and writes it into the same request. Every code used by the
     * two filter lists above (0, 2, 5, 6, 10, 13) has a case.
     */
    public SerachRequest getLoadUrl(int type,SerachRequest entity){
        switch (type){
            case 0://综合
                entity.setRank("recommend");
                break;
            case 1:
                entity.setRank("sale");
                break;
            case 2:
                entity.setRank("newset");
                break;
            case 3:
                entity.setRank("price");
                break;
            case 5://优惠券面值由高到低
                entity.setRank("couponAmountDesc");
                break;
            case 6://佣金金额由高到低
                entity.setRank("commAmountDesc");
                break;
            case 8://价格由低到高
                entity.setRank("priceAsc");
                break;
            case 9://价格由高到低
                entity.setRank("priceDesc");
                break;
            case 10://佣金比例由高到低
                entity.setRank("rateDesc");
                break;
            case 11://销量降序
                entity.setRank("saleDesc");
                break;
            case 12://销量升序
                entity.setRank("saleAsc");
                break;
            case 13://佣金比例由低到高
                entity.setRank("rateAsc");
                break;
        }
        // Codes with no case, such as 4, 7 or anything above 13, leave the rank the request
        // already had.
        return entity;
    }

    //排序规则
    public SerachRequest getRankUrl(SerachRequest serachRequest){
        // Swaps priceAsc and priceDesc, so each call reverses the price order. A null, empty or
        // any other rank is returned untouched.
        if((!TextUtils.isEmpty(serachRequest.getRank()))&&serachRequest.getRank().equals("priceAsc")||(!TextUtils.isEmpty(serachRequest.getRank()))&&serachRequest.getRank().equals("priceDesc")){
            if(serachRequest.getRank().equals("priceAsc")){
                serachRequest.setRank("priceDesc");
            }else {
                serachRequest.setRank("priceAsc");
            }
        }
        return serachRequest;
    }


    /**
     * Holds a title and a platform code for the tabs built by getLiveTabs.
     */
    public class SearchType {
        private String title;
        private int type;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    /**
     * Builds a new response. Items from getItemLibResult come first, followed by those from
     * getTbSearchResult. Either list may be null or empty and is then skipped.
     */
    public ResponseData<ListData<GoodsModel>> dataMerge(boolean isFirst, ResponseData<SearchModel> responseData, boolean isNew,String keyWord) {
        List<GoodsModel> libItems = null;
        // getData() is read without a null check, so the caller must pass a response that carries
        // data.
        if(responseData.getData().getItemLibResult()!=null){
           libItems = responseData.getData().getItemLibResult();
        }
        List<GoodsModel> serachItems = null;
        if(responseData.getData().getTbSearchResult()!=null){
            serachItems =responseData.getData().getTbSearchResult();
        }
        ResponseData<ListData<GoodsModel>> result = new ResponseData<ListData<GoodsModel>>();
        ListData<GoodsModel> lists = new ListData<>();
        List<GoodsModel> newLists = new ArrayList<>();
        // The list is attached before it is filled. The later additions land in the same object,
        // so they appear in lists.
        lists.setList(newLists);
        if((libItems!=null)&&(libItems.size()>0)){
            newLists.addAll(libItems);
        }
        if((serachItems!=null)&&(serachItems.size()>0)){
            if (isFirst){
                // When isFirst is set, marks the first search item so the view can tell where
                // search results begin. This changes the caller's own model object.
                serachItems.get(0).setShowQwView(true);
            }
            newLists.addAll(serachItems);
        }
        lists.setEndPage(responseData.getData().isEndPage());
        // Code 200 is always set here, whatever code the incoming response had.
        result.setCode(200);
        result.setData(lists);
        if (isNew){
            lists.getList().size();
        }
        return result;
    }

    private SearchHelp() {
    }
}
