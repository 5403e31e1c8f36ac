// Stand-in for the Taobao trade SDK's page base: a page that has its own web address, or none.
package com.alibaba.baichuan.android.trade.page;

public abstract class AlibcBasePage {
    public String getUrl() { return null; }
}
