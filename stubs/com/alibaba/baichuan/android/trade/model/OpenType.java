// Stand-in for the Taobao trade SDK's ways to open a page (trade package).
package com.alibaba.baichuan.android.trade.model;

public enum OpenType {
    Auto, Native, H5
}
