// Stand-in for the Taobao mini-app runtime's app-info request.
package com.alibaba.triver.center;

import android.util.Pair;

import java.util.Map;

public class AppRequestParams {
    public Pair<String, String> mainRequest;
    public String mainRequestType;
    public Map<String, String> extRequest;
    public boolean needCache = true;
}
