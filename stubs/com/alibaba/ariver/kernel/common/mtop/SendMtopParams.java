// Stand-in for the Taobao mini-app engine's gateway request.
package com.alibaba.ariver.kernel.common.mtop;

import java.util.HashMap;
import java.util.Map;

public class SendMtopParams {
    public String api, v;
    public final Map<String, Object> data = new HashMap<>();

    public void addData(String key, Object value) { data.put(key, value); }
}
