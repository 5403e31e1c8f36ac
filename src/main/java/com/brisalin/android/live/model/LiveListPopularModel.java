/*
 * Describes a page of live-stream entries: endPage and totalCount accompany an ArrayList of
 * ListBean items. Each ListBean carries anchor, title, timing and status fields plus an optional
 * GoodsInfoBean, an optional CurRedEnvelopeBean and a list of goods strings. All classes are plain
 * holders with getters and setters that validate, copy and compute nothing, so callers get back
 * exactly the references and values that were set. The nested classes are static, so a bean can be
 * built without an outer instance.
 */
package com.brisalin.android.live.model;

import java.util.ArrayList;
import java.util.List;

public class LiveListPopularModel {

    /**
     * Primitive, so it reads false when never set, unlike the boxed endPage in ListLivePageInfo.
     */
    private boolean endPage;
    /**
     * A count stored as a double: String.valueOf(12.0) prints "12.0", so convert with (long)
     * before showing or comparing it as a whole number.
     */
    private double totalCount;
    /**
     * Declared as the concrete ArrayList, so setList accepts no other List implementation.
     */
    private ArrayList<ListBean> list;

    public boolean isEndPage() {
        return endPage;
    }

    public void setEndPage(boolean endPage) {
        this.endPage = endPage;
    }

    public double getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(double totalCount) {
        this.totalCount = totalCount;
    }

    public ArrayList<ListBean> getList() {
        return list;
    }

    public void setList(ArrayList<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        /**
         * A double holds whole numbers exactly only up to 9007199254740992 (2^53). This anchor id
         * and the Long id below differ in type, so cast explicitly before comparing; for example,
         * (long) 1024.0 is 1024.
         */
        private double anchorId;
        private String nickname;
        private String avatar;
        private String coverImage;
        private Long id;
        private String liveNum;
        /**
         * liveStatus and liveTime are boxed, so either may be null; unbox them only after a null
         * check.
         */
        private Integer liveStatus;
        private Long liveTime;
        private String liveTitle;
        /**
         * goodsNum is a double count set independently of goodsList, so it need not equal
         * goodsList.size().
         */
        private double goodsNum;
        /**
         * Both nested beans may be null when no goods or envelope has been set, so callers must
         * check before reading their fields.
         */
        private GoodsInfoBean goodsInfo;
        private CurRedEnvelopeBean curRedEnvelope;
        private List<String> goodsList;

        public double getAnchorId() {
            return anchorId;
        }

        public void setAnchorId(double anchorId) {
            this.anchorId = anchorId;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getCoverImage() {
            return coverImage;
        }

        public void setCoverImage(String coverImage) {
            this.coverImage = coverImage;
        }

        public GoodsInfoBean getGoodsInfo() {
            return goodsInfo;
        }

        public void setGoodsInfo(GoodsInfoBean goodsInfo) {
            this.goodsInfo = goodsInfo;
        }

        public double getGoodsNum() {
            return goodsNum;
        }

        public void setGoodsNum(double goodsNum) {
            this.goodsNum = goodsNum;
        }

        public Long getId() {
            return id;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public String getLiveNum() {
            return liveNum;
        }

        public void setLiveNum(String liveNum) {
            this.liveNum = liveNum;
        }

        public Integer getLiveStatus() {
            return liveStatus;
        }

        public void setLiveStatus(Integer liveStatus) {
            this.liveStatus = liveStatus;
        }

        public Long getLiveTime() {
            return liveTime;
        }

        public void setLiveTime(Long liveTime) {
            this.liveTime = liveTime;
        }

        public String getLiveTitle() {
            return liveTitle;
        }

        public void setLiveTitle(String liveTitle) {
            this.liveTitle = liveTitle;
        }

        public CurRedEnvelopeBean getCurRedEnvelope() {
            return curRedEnvelope;
        }

        public void setCurRedEnvelope(CurRedEnvelopeBean curRedEnvelope) {
            this.curRedEnvelope = curRedEnvelope;
        }

        public List<String> getGoodsList() {
            return goodsList;
        }

        public void setGoodsList(List<String> goodsList) {
            this.goodsList = goodsList;
        }

        /**
         * Goods details; itemDiscountPrice is a Long, so it may be null, and no unit or scaling is
         * applied to it here.
         */
        public static class GoodsInfoBean {

            private String itemId;
            private String itemPicUrl;
            private String itemFullTitle;
            private Long itemDiscountPrice;

            public String getItemId() {
                return itemId;
            }

            public void setItemId(String itemId) {
                this.itemId = itemId;
            }

            public String getItemPicUrl() {
                return itemPicUrl;
            }

            public void setItemPicUrl(String itemPicUrl) {
                this.itemPicUrl = itemPicUrl;
            }

            public String getItemFullTitle() {
                return itemFullTitle;
            }

            public void setItemFullTitle(String itemFullTitle) {
                this.itemFullTitle = itemFullTitle;
            }

            public Long getItemDiscountPrice() {
                return itemDiscountPrice;
            }

            public void setItemDiscountPrice(Long itemDiscountPrice) {
                this.itemDiscountPrice = itemDiscountPrice;
            }
        }

        /**
         * Envelope data: sendTime and now are raw strings with no parsing here, and countDowm is a
         * double, so any time arithmetic is left to callers.
         */
        public static class CurRedEnvelopeBean {

            /**
             * id and liveId are doubles, so the same 2^53 exact-integer limit applies, and (long)
             * truncates any fraction; for example, (long) 7.9 is 7.
             */
            private double id;
            private double liveId;
            private String sendTime;
            private String now;
            private double countDowm;

            public double getId() {
                return id;
            }

            public void setId(double id) {
                this.id = id;
            }

            public double getLiveId() {
                return liveId;
            }

            public void setLiveId(double liveId) {
                this.liveId = liveId;
            }

            public String getNow() {
                return now;
            }

            public void setNow(String now) {
                this.now = now;
            }

            public String getSendTime() {
                return sendTime;
            }

            public void setSendTime(String sendTime) {
                this.sendTime = sendTime;
            }

            public double getCountDowm() {
                return countDowm;
            }

            public void setCountDowm(double countDowm) {
                this.countDowm = countDowm;
            }
        }
    }
}
