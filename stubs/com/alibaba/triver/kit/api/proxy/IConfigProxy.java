// Stand-in for the Taobao mini-app runtime's remote config.
package com.alibaba.triver.kit.api.proxy;

import java.util.Map;

public interface IConfigProxy {
    Map<String, String> getConfigsByGroup(String group);
}
