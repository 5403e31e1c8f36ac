// Stand-in for the Taobao trade SDK's page given by web address.
package com.alibaba.baichuan.android.trade.page;

public class AlibcPage extends AlibcBasePage {
    private final String url;

    public AlibcPage(String url) { this.url = url; }

    @Override
    public String getUrl() { return url; }
}
