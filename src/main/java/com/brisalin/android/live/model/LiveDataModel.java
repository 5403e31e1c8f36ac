package com.brisalin.android.live.model;

import java.util.List;

public class LiveDataModel {
    private List<LiveDataModel.DataListBean> dataList;
    public List<LiveDataModel.DataListBean> getDataList() { return dataList; }
    public static class DataListBean {
        private String key;
        private String value;
        public String getKey() { return key; }
        public String getValue() { return value; }
    }
}
