/*
 * Holds picture and address strings for one VIP description entry, plus an untyped $$beanFactory
 * value. All accessors pass values through unchanged.
 */
package com.brisalin.android.model;

public class VipDescModel {
    //三方icon
    private String vipPic;
    //三方配置说明图片
    private String explainPic;
    //三方icon背景图
    private String indexPic;
    //三方配置说明地址
    private String vipExplainUrl;
    //三方配置使用地址
    private String indexUrl;
    /**
     * Typed as Object, so any value can be stored and callers must cast what get$$beanFactory
     * returns. The dollar signs are legal in Java identifiers and in the accessor names.
     */
    private Object $$beanFactory;

    public String getVipPic() {
        return vipPic;
    }

    public void setVipPic(String vipPic) {
        this.vipPic = vipPic;
    }

    public String getExplainPic() {
        return explainPic;
    }

    public void setExplainPic(String explainPic) {
        this.explainPic = explainPic;
    }

    public String getIndexPic() {
        return indexPic;
    }

    public void setIndexPic(String indexPic) {
        this.indexPic = indexPic;
    }

    public String getVipExplainUrl() {
        return vipExplainUrl;
    }

    public void setVipExplainUrl(String vipExplainUrl) {
        this.vipExplainUrl = vipExplainUrl;
    }

    public String getIndexUrl() {
        return indexUrl;
    }

    public void setIndexUrl(String indexUrl) {
        this.indexUrl = indexUrl;
    }

    public Object get$$beanFactory() {
        return $$beanFactory;
    }

    public void set$$beanFactory(Object $$beanFactory) {
        this.$$beanFactory = $$beanFactory;
    }
}
