/*
 * Describes one shared material item, with text, pictures, video, author, tag, timing fields and a
 * list of attached goods, and turns it into the parameter map for a one-tap share.
 * convertOneKeyShareMap takes the first goods entry through firstGoods, reads the current user id
 * from MMKVUtil, copies text and video only when present, encodes the goods' source pictures as
 * JSON with Gson and adds a comment rewritten by convertComment. The protected constructor fills
 * some of the fields from a Parcel in a fixed order, and whatever wrote the parcel must match that
 * order.
 */
package com.brisalin.android.model;

import android.os.Parcel;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.vellevan.base.mmkv.MMKVUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DailyBurstModel implements Serializable {

    //    content	String	素材内容
    //    headPic	String	素材创建人头像
    //    id	Integer	id
    //    itemDetails	List	商品详情数据
    //    nickname	String	素材创建人昵称
    //    pageIndex	Integer	页码
    //    pics	List	图片列表
    //    singlePic	String	小图
    //    tagId	String	标签id
    //    tagName	String	标签名称
    //    materialType	Integer	素材类别，1：图片 2：视频 3：外链
    //    top	Integer	1为置顶，0不置顶

    private String dueDay;
    private int materialType;
    private int top;
    private String singlePic;
    private MaterialListMobel.Link link;
    private String comment;


    private ArrayList<String> pics;
    private String content;
    private String headPic;
    private int id;
    private List<FindItemDetails> itemDetails;
    private String nickname;
    private int pageIndex;
    private String parentTagId;

    private String source;//来源 1，使用该字段的界面，素材id为空

    private int transmitNum;
    private String url;
    private int type;
    private long createTime;
    private long startTime;
    private long updateTime;

    private String tagId;
    private String tagName;

    private String videoUrl;
    private String videoThumbnail;


    public String getDueDay() {
        return dueDay;
    }

    public void setDueDay(String dueDay) {
        this.dueDay = dueDay;
    }

    public int getMaterialType() {
        return materialType;
    }

    public void setMaterialType(int materialType) {
        this.materialType = materialType;
    }

    public int getTop() {
        return top;
    }

    public void setTop(int top) {
        this.top = top;
    }

    public String getSinglePic() {
        return singlePic;
    }

    public void setSinglePic(String singlePic) {
        this.singlePic = singlePic;
    }

    public MaterialListMobel.Link getLink() {
        return link;
    }

    public void setLink(MaterialListMobel.Link link) {
        this.link = link;
    }

    public ArrayList<String> getPics() {
        // A null list yields a new empty list on each call, so items added to that result are not
        // stored in the model. A non-null list is returned as the same object, so changes made to
        // it do reach the model.
        return pics == null ? new ArrayList<String>() : pics;
    }

    public void setPics(ArrayList<String> pics) {
        this.pics = pics;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public String getParentTagId() {
        return parentTagId;
    }

    public void setParentTagId(String parentTagId) {
        this.parentTagId = parentTagId;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    /**
     * Reads sixteen values in this order. Fields not read here, such as pics, itemDetails, link,
     * materialType and top, keep their defaults of null or 0.
     */
    protected DailyBurstModel(Parcel in) {
        id = in.readInt();
        transmitNum = in.readInt();
        content = in.readString();
        headPic = in.readString();
        nickname = in.readString();
        url = in.readString();
        type = in.readInt();
        comment = in.readString();
        createTime = in.readLong();
        startTime = in.readLong();
        updateTime = in.readLong();

        tagId = in.readString();
        tagName = in.readString();
        videoUrl = in.readString();
        videoThumbnail = in.readString();
        // This field is declared further down the class, but it is still in scope here.
        qrCodeShowStatus = in.readInt();
    }


    public String getTagId() {
        return tagId;
    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }

    public String getTagName() {
        // Falls back to an empty string for a null or empty tag name, unlike getTagId, which
        // returns null unchanged.
        return TextUtils.isEmpty(tagName) ? "" : tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getVideoThumbnail() {
        return videoThumbnail;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setVideoThumbnail(String videoThumbnail) {
        this.videoThumbnail = videoThumbnail;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public int getQrCodeShowStatus() {
        return qrCodeShowStatus;
    }

    public void setQrCodeShowStatus(int qrCodeShowStatus) {
        this.qrCodeShowStatus = qrCodeShowStatus;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getTransmitNum() {
        return transmitNum;
    }

    public void setTransmitNum(int transmitNum) {
        this.transmitNum = transmitNum;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getHeadPic() {
        return headPic;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public List<FindItemDetails> getItemDetails() {
        return itemDetails;
    }

    public void setItemDetails(List<FindItemDetails> itemDetails) {
        this.itemDetails = itemDetails;
    }

    /**
     * Returns element 0 of itemDetails, or null when the list is null or empty. For a list of
     * three goods it returns the first.
     */
    public FindItemDetails firstGoods() {
        if (itemDetails != null && itemDetails.size() > 0) {
            return itemDetails.get(0);
        }
        return null;
    }

    private int qrCodeShowStatus;

    /**
     * The parameter comment shadows the field of the same name, so the text sent comes from the
     * argument, not from the stored comment. Returns null when there are no goods, otherwise a new
     * map.
     */
    public HashMap<String, String> convertOneKeyShareMap(String comment) {
        FindItemDetails goods = firstGoods();
        if (goods != null) {
            HashMap<String, String> map = new HashMap<>();
            // String concatenation turns the stored user id into text, whatever its type.
            map.put("userId", "" + MMKVUtil.INSTANCE.getUserId());
            // Empty text or video is left out as a key rather than sent as an empty value.
            if (!TextUtils.isEmpty(content))
                map.put("sendText", content + "");
            if (!TextUtils.isEmpty(videoUrl))
                map.put("videoUrl", videoUrl + "");
            // picUrl is always added. Gson serializes whatever getPicsSource returns, and a null
            // result becomes the text null.
            map.put("picUrl", new Gson().toJson(goods.getPicsSource()));
            // convertComment repeats the firstGoods lookup, which cannot be null at this point
            // because goods passed the check above.
            if (!TextUtils.isEmpty(comment))
                map.put("sendTkl", convertComment(comment));
            // Added unconditionally, so a null item id is stored as a null value, which HashMap
            // permits.
            map.put("goodsId", goods.getItemId());

            return map;
        }
        return null;
    }


    /**
     * Precondition: itemDetails must hold at least one entry, because otherwise firstGoods returns
     * null and the next call throws NullPointerException. convertOneKeyShareMap only calls it
     * after that check.
     */
    public String convertComment(String comment) {
        FindItemDetails goods = firstGoods();
        return goods.convertComment(comment);
    }

}
