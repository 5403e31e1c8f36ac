// Stand-in for the Taobao mini-app runtime's app-info server client.
package com.alibaba.triver.center;

import com.alibaba.triver.request.appinfo.TriverAppModel;

import java.util.List;

public interface AppInfoClient {
    List<TriverAppModel> requestAppInfo(AppRequestParams params);
}
