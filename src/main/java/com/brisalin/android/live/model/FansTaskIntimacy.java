package com.brisalin.android.live.model;

import java.util.List;

public class FansTaskIntimacy {
    private FansIntimacyResultBean fansIntimacyResult;
    private FansTaskListResultBean fansTaskListResult;
    private List<LiveCouponListBean> liveCouponList;
    public FansIntimacyResultBean getFansIntimacyResult() { return fansIntimacyResult; }
    public FansTaskListResultBean getFansTaskListResult() { return fansTaskListResult; }
    public List<LiveCouponListBean> getLiveCouponList() { return liveCouponList; }
    public static class FansIntimacyResultBean {
        private int currentLevel;
        private long currentIntimacy;
        private long currentMinIntimacy;
        private long nextIntimacy;
        private Integer nextLevel;
        public int getCurrentLevel() { return currentLevel; }
        public long getCurrentIntimacy() { return currentIntimacy; }
        public long getCurrentMinIntimacy() { return currentMinIntimacy; }
        public long getNextIntimacy() { return nextIntimacy; }
        public Integer getNextLevel() { return nextLevel; }
    }
    public static class FansTaskListResultBean {
        private List<UpgradeTasksBean> upgradeTasks;
        private List<DailyTasksBean> dailyTasks;
        public List<UpgradeTasksBean> getUpgradeTasks() { return upgradeTasks; }
        public List<DailyTasksBean> getDailyTasks() { return dailyTasks; }
        public static class UpgradeTasksBean {
            private int completeStatus;
            private long completeValue;
            private String description;
            private String icon;
            private long targetValue;
            private String taskCode;
            private String text;
            private String title;
            private int type;
            public int getCompleteStatus() { return completeStatus; }
            public long getCompleteValue() { return completeValue; }
            public void setCompleteValue(long completeValue) { this.completeValue = completeValue; }
            public String getDescription() { return description; }
            public String getIcon() { return icon; }
            public long getTargetValue() { return targetValue; }
            public String getTaskCode() { return taskCode; }
            public String getText() { return text; }
            public String getTitle() { return title; }
            public int getType() { return type; }
        }
        public static class DailyTasksBean {
            private int completeStatus;
            private long completeValue;
            private String description;
            private String icon;
            private long targetValue;
            private String taskCode;
            private String text;
            private String title;
            private int type;
            public int getCompleteStatus() { return completeStatus; }
            public long getCompleteValue() { return completeValue; }
            public void setCompleteValue(long completeValue) { this.completeValue = completeValue; }
            public String getDescription() { return description; }
            public String getIcon() { return icon; }
            public long getTargetValue() { return targetValue; }
            public String getTaskCode() { return taskCode; }
            public String getText() { return text; }
            public String getTitle() { return title; }
            public int getType() { return type; }
        }
    }
    public static class LiveCouponListBean {
        private int availableDays;
        private long couponStatus;
        private long couponValue;
        private String endTime;
        private long id;
        private String levelExplain;
        private long minimumAmount;
        private int timeType;
        public int getAvailableDays() { return availableDays; }
        public long getCouponStatus() { return couponStatus; }
        public void setCouponStatus(long couponStatus) { this.couponStatus = couponStatus; }
        public long getCouponValue() { return couponValue; }
        public String getEndTime() { return endTime; }
        public long getId() { return id; }
        public String getLevelExplain() { return levelExplain; }
        public long getMinimumAmount() { return minimumAmount; }
        public int getTimeType() { return timeType; }
    }
}
