/*
 * Holds the current user's referrer details, fan counts and a list of menu entries, as plain
 * fields behind getters and setters. Counts are kept as strings, and the total, direct and
 * indirect counts each have a matching description string; the potential count has no description
 * field. No getter supplies a default, so any string or the list may be null.
 */
package com.brisalin.android.model;

import java.util.List;

public class FansModel {
    private String parentUserId;
    private String parentNickname;
    private String parentHeadPic;
    /**
     * A separate flag from parentWechatId that defaults to false; its getter is isHasWechatId.
     */
    private boolean hasWechatId;
    private String parentWechatId;
    /**
     * Counts are stored as received text and nothing here parses them, so numeric use needs
     * conversion by the caller, which fails on non-numeric text.
     */
    private String fansCount;
    private String directFansCount;
    private String potentialFansCount;
    private String indirectFansCount;
    /**
     * Descriptions are separate from their counts, so changing a count does not update its
     * description.
     */
    private String fansCountDescription;
    private String directFansCountDescription;
    private String indirectFansCountDescription;

    /**
     * May be null, and getList hands back this same list, not a copy.
     */
    private List<FansMenuModel> list;
    public String getFansCountDescription() {
        return fansCountDescription;
    }

    public void setFansCountDescription(String fansCountDescription) {
        this.fansCountDescription = fansCountDescription;
    }

    public String getDirectFansCountDescription() {
        return directFansCountDescription;
    }

    public void setDirectFansCountDescription(String directFansCountDescription) {
        this.directFansCountDescription = directFansCountDescription;
    }

    public String getIndirectFansCountDescription() {
        return indirectFansCountDescription;
    }

    public void setIndirectFansCountDescription(String indirectFansCountDescription) {
        this.indirectFansCountDescription = indirectFansCountDescription;
    }

    public List<FansMenuModel> getList() {
        return list;
    }

    public void setList(List<FansMenuModel> list) {
        this.list = list;
    }

    public String getParentUserId() {
        return parentUserId;
    }

    public void setParentUserId(String parentUserId) {
        this.parentUserId = parentUserId;
    }

    public String getParentNickname() {
        return parentNickname;
    }

    public void setParentNickname(String parentNickname) {
        this.parentNickname = parentNickname;
    }

    public String getParentHeadPic() {
        return parentHeadPic;
    }

    public void setParentHeadPic(String parentHeadPic) {
        this.parentHeadPic = parentHeadPic;
    }

    /**
     * Boolean getters follow the is-prefix convention, which gives the doubled name isHasWechatId.
     */
    public boolean isHasWechatId() {
        return hasWechatId;
    }

    public void setHasWechatId(boolean hasWechatId) {
        this.hasWechatId = hasWechatId;
    }

    public String getParentWechatId() {
        return parentWechatId;
    }

    public void setParentWechatId(String parentWechatId) {
        this.parentWechatId = parentWechatId;
    }

    public String getFansCount() {
        return fansCount;
    }

    public void setFansCount(String fansCount) {
        this.fansCount = fansCount;
    }

    public String getDirectFansCount() {
        return directFansCount;
    }

    public void setDirectFansCount(String directFansCount) {
        this.directFansCount = directFansCount;
    }

    public String getPotentialFansCount() {
        return potentialFansCount;
    }

    public void setPotentialFansCount(String potentialFansCount) {
        this.potentialFansCount = potentialFansCount;
    }

    public String getIndirectFansCount() {
        return indirectFansCount;
    }

    public void setIndirectFansCount(String indirectFansCount) {
        this.indirectFansCount = indirectFansCount;
    }
}
