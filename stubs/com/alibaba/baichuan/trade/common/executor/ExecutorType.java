// Stand-in for the Taobao trade SDK's executor kinds.
package com.alibaba.baichuan.trade.common.executor;

public enum ExecutorType {
    NORMAL
}
