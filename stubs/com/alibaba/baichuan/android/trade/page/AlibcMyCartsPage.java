// Stand-in for the Taobao trade SDK's shopping cart page (only the Taobao app or SDK knows its address).
package com.alibaba.baichuan.android.trade.page;

public class AlibcMyCartsPage extends AlibcBasePage {
}
