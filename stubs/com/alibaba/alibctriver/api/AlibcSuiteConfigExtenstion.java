// Stand-in for the Taobao mini-app container's suite-config extension point.
package com.alibaba.alibctriver.api;

import android.content.Context;

import com.alibaba.ariver.kernel.api.extension.Extension;

public interface AlibcSuiteConfigExtenstion extends Extension {
    String fetchSuiteConfig(Context context, String appId);
}
