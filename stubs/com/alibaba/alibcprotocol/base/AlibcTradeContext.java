// Stand-in for the Taobao trade SDK's current-trade state.
package com.alibaba.alibcprotocol.base;

import android.content.Context;

import com.alibaba.alibcprotocol.param.AlibcBizParams;
import com.alibaba.alibcprotocol.param.AlibcShowParams;
import com.alibaba.alibcprotocol.param.AlibcTaokeParams;

public class AlibcTradeContext {
    private static final AlibcTradeContext INSTANCE = new AlibcTradeContext();
    public Context context;
    public AlibcShowParams showParams;
    public AlibcTaokeParams taokeParams;
    public AlibcBizParams bizParams;

    public static AlibcTradeContext getInstance() { return INSTANCE; }
}
