// Stand-in for the Taobao trade SDK's gateway request callback.
package com.alibaba.baichuan.trade.common.mtop;

public interface NetworkRequestListener {
    void onSuccess(int type, NetworkResponse response);

    void onError(int type, NetworkResponse response);
}
