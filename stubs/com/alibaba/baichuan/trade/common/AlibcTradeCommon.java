// Stand-in for the Taobao trade SDK's common settings: it writes no log files, so there is no log folder.
package com.alibaba.baichuan.trade.common;

public class AlibcTradeCommon {
    public static String getLogFilePath() { return null; }
}
