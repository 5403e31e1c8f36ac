// Stand-in for the Taobao trade SDK's display options (trade package).
package com.alibaba.baichuan.android.trade.model;

public class AlibcShowParams {
    public final OpenType openType;
    public final boolean isClose;

    public AlibcShowParams(OpenType openType, boolean isClose) { this.openType = openType; this.isClose = isClose; }
}
