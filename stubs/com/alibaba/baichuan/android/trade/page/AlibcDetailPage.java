// Stand-in for the Taobao trade SDK's product page (only the Taobao app or SDK knows its address).
package com.alibaba.baichuan.android.trade.page;

public class AlibcDetailPage extends AlibcPage {
    public final String itemId;

    public AlibcDetailPage(String itemId) {
        super(null);
        this.itemId = itemId;
    }
}
