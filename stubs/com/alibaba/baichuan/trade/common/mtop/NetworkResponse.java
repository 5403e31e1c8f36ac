// Stand-in for the Taobao trade SDK's gateway response.
package com.alibaba.baichuan.trade.common.mtop;

import java.util.Map;

public class NetworkResponse {
    public boolean isSuccess;
    public String errorCode, errorMsg;
    public Map<String, Object> data;
}
