// Stand-in for the Taobao mini-app runtime's plugin download callback.
package com.alibaba.triver.resource;

import com.alibaba.ariver.resource.api.models.PluginModel;

public interface PluginDownloadCallback {
    void onDownloadSuccess(PluginModel model);

    void onDownloadFailed(PluginModel model, int code, String msg);
}
