/*
 * Holds one page of goods results together with page-level extras: a toast message, a route and an
 * image for a sub channel, an end-of-page flag and an optional authorization result. It is a plain
 * holder whose getters return the stored values unchanged.
 */
package com.vellevan.base.model;

import java.util.List;

public class GoodsDetailsListModel {


    private String subWechatRouteUrl;//下线渠道的路由

    private String subWechatPic;//下线渠道的图片

    private String toast;//接口的返回Toast

    /**
     * Reads as false when never set, which means this is not the last page.
     */
    private boolean endPage;// 是否最后一页

    /**
     * Null when absent; getList returns this same list object, so callers that add to it change
     * this model.
     */
    private List<GoodsModel> list;

    /**
     * Null unless set; it holds the nested authorization flag and links for this page.
     */
    private PddOauthResultModel pddOauthResult;

    public String getSubWechatPic() {
        return subWechatPic;
    }

    public void setSubWechatPic(String subWechatPic) {
        this.subWechatPic = subWechatPic;
    }

    public String getSubWechatRouteUrl() {
        return subWechatRouteUrl;
    }

    public void setSubWechatRouteUrl(String subWechatRouteUrl) {
        this.subWechatRouteUrl = subWechatRouteUrl;
    }


    public String getToast() {
        return toast;
    }

    public void setToast(String toast) {
        this.toast = toast;
    }



    public boolean isEndPage() {
        return endPage;
    }

    public void setEndPage(boolean endPage) {
        this.endPage = endPage;
    }

    public List<GoodsModel> getList() {
        return list;
    }

    public void setList(List<GoodsModel> list) {
        this.list = list;
    }

    public PddOauthResultModel getPddOauthResult() {
        return pddOauthResult;
    }

    public void setPddOauthResult(PddOauthResultModel pddOauthResult) {
        this.pddOauthResult = pddOauthResult;
    }
}
