// Stand-in for the Taobao trade SDK's business parameters.
package com.alibaba.alibcprotocol.param;

import java.util.HashMap;
import java.util.Map;

public class AlibcBizParams {
    private String sellerId;
    private Map<String, String> extParams = new HashMap<>();

    public String getSellerId() { return sellerId; }

    public void setExtParams(Map<String, String> params) { extParams = params; }
}
