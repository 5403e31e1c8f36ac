// Stand-in for the Taobao trade SDK's login interface.
package com.alibaba.alibcprotocol.route.proxy;

import java.util.Map;

public interface IAlibcLoginProxy {
    boolean isLogin();

    Map<String, Object> getUserInfo();
}
