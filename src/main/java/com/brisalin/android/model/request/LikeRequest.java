/*
 * Holds the query for one page of a goods list: keyword, page, size and type, plus did, tbNick and
 * tbUserId, each with a getter and a setter.
 */
package com.brisalin.android.model.request;

import com.vellevan.base.network.model.imp.BaseModel;

/**
 * Request body of the guess-you-like and search goods lists.
 */
public class LikeRequest extends BaseModel {
    private String did;
    private String keyword;
    /**
     * Unlike the String fields, which stay null until set, the int fields page, size and type
     * start at 0, so a request whose page is never set asks for page 0.
     */
    private int page;
    private int size;
    private String tbNick;
    private String tbUserId;
    private int type;
    public String getDid() { return did; }
    public void setDid(String did) { this.did = did; }
    public String getKeyword() { return keyword; }
    public void setKeyword(String keyword) { this.keyword = keyword; }
    public int getPage() { return page; }
    public void setPage(int page) { this.page = page; }
    public int getSize() { return size; }
    public void setSize(int size) { this.size = size; }
    public String getTbNick() { return tbNick; }
    public void setTbNick(String tbNick) { this.tbNick = tbNick; }
    public String getTbUserId() { return tbUserId; }
    public void setTbUserId(String tbUserId) { this.tbUserId = tbUserId; }
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
}
