// Stand-in for the Taobao mini-app engine's bridge extension.
package com.alibaba.ariver.kernel.api.extension.bridge;

import com.alibaba.ariver.kernel.api.extension.Extension;
import com.alibaba.ariver.kernel.api.security.Permission;

public interface BridgeExtension extends Extension {
    Permission permit();

    void onInitialized();

    void onFinalized();
}
