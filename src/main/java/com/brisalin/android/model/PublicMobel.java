/*
 * Holds shared home-page configuration: a search-page link, the hint entries for users without an
 * invitation code, the image, link and text of a violation page, and a dialog text. Only getList
 * supplies a default for a missing value. The hints are inner-class entries, each with a picture
 * URL and a text.
 */
package com.brisalin.android.model;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页公共 配置 model
 */
public class PublicMobel {

    /**
     * 搜索页显示
     */
    private String searchUrl;

    /**
     * "无邀请码指导用户界面提示信息"
     */
    private List<NoInviteCodeGuideHint> list;

    /**
     * 违规二级页（淘宝授权） 图片地址
     */
    private String violationImgUrl;
    /**
     * 违规二级页（淘宝授权）跳转链接
     */
    private String violationErrorUrl;
    /**
     * 违规二级页（淘宝授权）文案
     */
    private String violationErrorTxt;


    /**
     * 弹框 文案
     */
    private String content;

    public String getSearchUrl() {
        return searchUrl;
    }

    public void setSearchUrl(String searchUrl) {
        this.searchUrl = searchUrl;
    }

    public List<NoInviteCodeGuideHint> getList() {
        // On null this returns a new empty ArrayList each call without storing it, so anything
        // added to that list is lost; once set, the stored list itself is returned.
        return list == null ? new ArrayList<>() : list;
    }

    public void setList(List<NoInviteCodeGuideHint> list) {
        this.list = list;
    }

    public String getViolationImgUrl() {
        return violationImgUrl;
    }

    public void setViolationImgUrl(String violationImgUrl) {
        this.violationImgUrl = violationImgUrl;
    }

    public String getViolationErrorUrl() {
        return violationErrorUrl;
    }

    public void setViolationErrorUrl(String violationErrorUrl) {
        this.violationErrorUrl = violationErrorUrl;
    }

    public String getViolationErrorTxt() {
        return violationErrorTxt;
    }

    public void setViolationErrorTxt(String violationErrorTxt) {
        this.violationErrorTxt = violationErrorTxt;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Non-static inner class: each instance needs an enclosing PublicMobel, so direct creation
     * must use the outer.new NoInviteCodeGuideHint() form.
     */
    public class NoInviteCodeGuideHint {
        private String picUrl;
        private String content;

        public String getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
