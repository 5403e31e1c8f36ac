/*
 * Helps build SerachRequest objects for another search screen: a two-entry filter list, a mapping
 * from filter codes to rank keys, a toggle between the two price ranks, and flags read from a url
 * string. Each method changes the request it receives and returns that same object. getInstens
 * gives a new instance on every call, and with no fields there is nothing to share between
 * instances.
 */
package com.brisalin.android.activity.search.help;

import android.text.TextUtils;

import com.brisalin.android.model.FilterData;
import com.brisalin.android.model.request.SerachRequest;

import java.util.ArrayList;
import java.util.List;

public class TBQWSearchHelp {

    /**
     * Codes separate from SearchHelp's; JD and PDD have different values there.
     */
    public static final int JD = 3;
    public static final int PDD = 4;
    public static final int TB = 1;
    public static final int TQ = 2;



    /**
     * Unlike SearchHelp, type here is the filter code itself (0 or 10), not a position. Any other
     * value selects neither entry.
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
        FilterData two = new FilterData();
        two.setType(10);
        two.setName("佣金比例由高到低");
        if(type==10){
            two.setSelect(true);
        }else {
            two.setSelect(false);
        }
        list.add(two);

        return list;
    }




    //排序规则
    public SerachRequest getRankUrl(SerachRequest serachRequest){
        // Toggles between priceAsc and priceDesc. Any other rank, or none, is left as it was.
        if((!TextUtils.isEmpty(serachRequest.getRank()))&&serachRequest.getRank().equals("priceAsc")||(!TextUtils.isEmpty(serachRequest.getRank()))&&serachRequest.getRank().equals("priceDesc")){
            if(serachRequest.getRank().equals("priceAsc")){
                serachRequest.setRank("priceDesc");
            }else {
                serachRequest.setRank("priceAsc");
            }
        }
        return serachRequest;
    }


    //筛选规则
    public SerachRequest getFilterUrl(SerachRequest serachRequest, String url){
         // Each flag is matched by plain substring, including the leading '&', and is set or
         // cleared on its own. A url with only "&shopType=B", for example, sets the shop type and
         // clears the other three, so earlier flags do not carry over.
         if(!TextUtils.isEmpty(url)){
            if(url.contains("&freeShipping=1")){
                serachRequest.setFreeShipping("1");
            }else {
                serachRequest.setFreeShipping(null);
            }
            if(url.contains("&shopType=B")){
                serachRequest.setShopType("B");
            }else {
                serachRequest.setShopType(null);
            }
            if(url.contains("&juItem=1")){
                serachRequest.setJuItem("1");
            }else {
                serachRequest.setJuItem(null);
            }

            if(url.contains("&sourceType=9")){
                serachRequest.setSourceType("9");
            }else {
                serachRequest.setSourceType(null);
            }
        }else {
            // A null or empty url clears all four flags.
            serachRequest.setFreeShipping(null);
            serachRequest.setShopType(null);
            serachRequest.setJuItem(null);
            serachRequest.setSourceType(null);
        }
         return serachRequest;
    }

    /**
     * Same mapping as SearchHelp.getLoadUrl, except that 5 and 6 give "discount" and "most_earn".
     * There is no case for 13, so 13 or any other unlisted code keeps the current rank.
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
            case 5:
                entity.setRank("discount");
                break;
            case 6:
                entity.setRank("most_earn");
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
        }
        return entity;
    }

    /**
     * Returns a fresh instance on every call instead of a shared one.
     */
    public static TBQWSearchHelp getInstens(){
        return new TBQWSearchHelp();
    }

    private TBQWSearchHelp() {
    }
}
