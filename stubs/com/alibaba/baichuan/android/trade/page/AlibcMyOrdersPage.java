// Stand-in for the Taobao trade SDK's order list page (only the Taobao app or SDK knows its address).
package com.alibaba.baichuan.android.trade.page;

public class AlibcMyOrdersPage extends AlibcBasePage {
    public final int status;
    public final boolean allOrder;

    public AlibcMyOrdersPage(int status, boolean allOrder) { this.status = status; this.allOrder = allOrder; }
}
