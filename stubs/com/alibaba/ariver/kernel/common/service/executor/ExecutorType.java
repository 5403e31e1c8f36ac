// Stand-in for the Taobao mini-app engine's executor kinds.
package com.alibaba.ariver.kernel.common.service.executor;

public enum ExecutorType {
    SYNC, UI, NORMAL, NETWORK, IO, IDLE, URGENT, URGENT_DISPLAY
}
