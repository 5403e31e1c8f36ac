/*
 * Read-only two-level structure: a LiveDetailInfoModel base info plus titled sections, each
 * holding a list of key and value string pairs.
 */
package com.brisalin.android.model;

import java.util.List;

public class LiveGetRollModel {
    private LiveDetailInfoModel baseInfo;
    private List<DataInfoBean> dataInfo;
    public LiveDetailInfoModel getBaseInfo() { return baseInfo; }
    public List<DataInfoBean> getDataInfo() { return dataInfo; }
    public static class DataInfoBean {
        private List<DataListBean> dataList;
        private String title;
        public List<DataListBean> getDataList() { return dataList; }
        public String getTitle() { return title; }
        /**
         * Innermost entry; key and value are both plain strings, with no typing or parsing applied
         * here.
         */
        public static class DataListBean {
            private String key;
            private String value;
            public String getKey() { return key; }
            public String getValue() { return value; }
        }
    }
}
