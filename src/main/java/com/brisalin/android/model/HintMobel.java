/*
 * Groups one Hint per page slot, twelve in all, plus a SubWechatModel, each with a plain getter
 * and setter. Hint is an inner class that is not static, so each Hint instance belongs to an
 * enclosing HintMobel object. Code outside this class must go through such an instance to create
 * one. No getter adds fallbacks, so a slot with no data reads null and callers must check before
 * use.
 */
package com.brisalin.android.model;

import java.util.List;

public class HintMobel {

    private Hint index;
    private Hint aliCartPage;
    private Hint aliOrdersPage;
    private Hint incomePage;
    private Hint incomeDailyPage;
    private Hint incomeMonthlyPage;
    private Hint messagePage;
    private Hint minePage;
    private Hint myTeamPage;
    private Hint orderPage;
    private Hint withdrawPage;
    private Hint myTeamGuidePage;
    private SubWechatModel subWechat;

    public SubWechatModel getSubWechat() {
        return subWechat;
    }

    public void setSubWechat(SubWechatModel subWechat) {
        this.subWechat = subWechat;
    }

    public Hint getMyTeamGuidePage() {
        return myTeamGuidePage;
    }

    public void setMyTeamGuidePage(Hint myTeamGuidePage) {
        this.myTeamGuidePage = myTeamGuidePage;
    }

    public Hint getAliCartPage() {
        return aliCartPage;
    }

    public void setAliCartPage(Hint aliCartPage) {
        this.aliCartPage = aliCartPage;
    }

    public Hint getAliOrdersPage() {
        return aliOrdersPage;
    }

    public void setAliOrdersPage(Hint aliOrdersPage) {
        this.aliOrdersPage = aliOrdersPage;
    }

    public Hint getIncomePage() {
        return incomePage;
    }

    public void setIncomePage(Hint incomePage) {
        this.incomePage = incomePage;
    }

    public Hint getIncomeDailyPage() {
        return incomeDailyPage;
    }

    public void setIncomeDailyPage(Hint incomeDailyPage) {
        this.incomeDailyPage = incomeDailyPage;
    }

    public Hint getIncomeMonthlyPage() {
        return incomeMonthlyPage;
    }

    public void setIncomeMonthlyPage(Hint incomeMonthlyPage) {
        this.incomeMonthlyPage = incomeMonthlyPage;
    }

    public Hint getMessagePage() {
        return messagePage;
    }

    public void setMessagePage(Hint messagePage) {
        this.messagePage = messagePage;
    }

    public Hint getMinePage() {
        return minePage;
    }

    public void setMinePage(Hint minePage) {
        this.minePage = minePage;
    }

    public Hint getMyTeamPage() {
        return myTeamPage;
    }

    public void setMyTeamPage(Hint myTeamPage) {
        this.myTeamPage = myTeamPage;
    }

    public Hint getWithdrawPage() {
        return withdrawPage;
    }

    public void setWithdrawPage(Hint withdrawPage) {
        this.withdrawPage = withdrawPage;
    }

    public Hint getIndex() {
        return index;
    }

    public void setIndex(Hint index) {
        this.index = index;
    }

    public Hint getOrderPage() {
        return orderPage;
    }

    public void setOrderPage(Hint orderPage) {
        this.orderPage = orderPage;
    }

    /**
     * Non-static, so creating a Hint by hand needs a HintMobel instance, written as outer.new
     * Hint().
     */
    public class Hint {
        /**
         * id	int	不返回表示数据不存在
         * content	string	文字提示
         * url	string	跳转地址，如果存在表示需要跳转
         * showType	int	悬浮医生展示状态 1-卖萌 2-文字
         */

        private int id;
        private String content;
        private String url;
        private int showType;
        /**
         * picUrls is not covered by the table above; it is stored and returned as given, and is
         * null when absent.
         */
        private List<String> picUrls;

        public List<String> getPicUrls() {
            return picUrls;
        }

        public void setPicUrls(List<String> picUrls) {
            this.picUrls = picUrls;
        }

        /**
         * Since id is an int, a Hint whose id was never set reads 0; the comment above treats an
         * absent id as meaning there is no data.
         */
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        /**
         * Returned as stored; by the comment above, a present url means a jump is needed, so
         * callers should test for null or empty before navigating.
         */
        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        /**
         * A showType that was never set reads 0, which is outside the listed values 1 and 2.
         */
        public int getShowType() {
            return showType;
        }

        public void setShowType(int showType) {
            this.showType = showType;
        }
    }
}
