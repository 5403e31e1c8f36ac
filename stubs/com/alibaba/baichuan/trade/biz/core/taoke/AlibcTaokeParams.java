// Stand-in for the Taobao trade SDK's affiliate parameters (trade package).
package com.alibaba.baichuan.trade.biz.core.taoke;

public class AlibcTaokeParams {
    public String pid;
}
