package com.brisalin.android.live.model;

import java.util.List;

public class ReportReasonModel {
    private List<ListBean> list;
    public List<ListBean> getList() { return list; }
    public static class ListBean {
        private String reason;
        private int type;
        public String getReason() { return reason; }
        public int getType() { return type; }
    }
}
