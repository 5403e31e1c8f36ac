/*
 * Carries a message-centre payload: a list of message entries, a customer-service link, and a flag
 * that hides the message module. The nested NewsInfo entry is a plain holder with getters and
 * setters and no logic of its own.
 */
package com.brisalin.android.model;

import java.util.List;

/**
 * 消息数据
 */
public class NewsHomeModel {

    /**
     * Null until set; getResults returns this list itself.
     */
    private List<NewsInfo> results;
    /**
     * 特殊 消息
     * 客服
     */
    private String customerServiceUrl;
    /**
     * The explicit false equals the Java default, so the module shows unless the data or
     * setHideMsgModule turns the flag on.
     */
    private boolean hideMsgModule = false;

    public boolean isHideMsgModule() {
        return hideMsgModule;
    }

    public void setHideMsgModule(boolean hideMsgModule) {
        this.hideMsgModule = hideMsgModule;
    }

    public String getCustomerServiceUrl() {
        return customerServiceUrl;
    }

    public void setCustomerServiceUrl(String customerServiceUrl) {
        this.customerServiceUrl = customerServiceUrl;
    }

    public List<NewsInfo> getResults() {
        return results;
    }

    public void setResults(List<NewsInfo> results) {
        this.results = results;
    }

    /**
     * Static nested class, so an entry can be built without an enclosing NewsHomeModel.
     */
    public static class NewsInfo {
        private  int type;
        /**
         * Plain int status with no range check; it is kept apart from unreadCount.
         */
        private  int unreadStatus;
        private  int unreadCount;
        /**
         * An int, not an image URL string.
         */
        private  int icon;
        private  String title;
        private String message;
        /**
         * Read through isShowCover and written through setShowCover; it defaults to false.
         */
        private  boolean isShowCover;

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getUnreadStatus() {
            return unreadStatus;
        }

        public void setUnreadStatus(int unreadStatus) {
            this.unreadStatus = unreadStatus;
        }


        public void setTitle(String title) {
            this.title = title;
        }

        public String getTitle() {
            return title;
        }

        public boolean isShowCover() {
            return isShowCover;
        }

        public void setShowCover(boolean showCover) {
            isShowCover = showCover;
        }

        public void setUnreadCount(int unreadCount) {
            this.unreadCount = unreadCount;
        }

        public int getUnreadCount() {
            return unreadCount;
        }

        public void setIcon(int icon) {
            this.icon = icon;
        }

        public int getIcon() {
            return icon;
        }

    }
}
