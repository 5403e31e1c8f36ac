// Stand-in for the Taobao mini-app runtime's plugin resource interface, which the app's PluginResourceImpl implements.
package com.alibaba.triver.resource;

import com.alibaba.ariver.resource.api.models.PluginModel;

public interface PluginResourceDelegate {
    boolean isAvailable(PluginModel model);

    String downloadApp(PluginModel model);

    String downloadAppAsync(PluginModel model, PluginDownloadCallback callback);

    String getInstallPath(PluginModel model);
}
