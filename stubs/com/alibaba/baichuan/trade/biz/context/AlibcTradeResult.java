// Stand-in for the Taobao trade SDK's trade result (never produced here: no trade can complete).
package com.alibaba.baichuan.trade.biz.context;

public class AlibcTradeResult {
}
