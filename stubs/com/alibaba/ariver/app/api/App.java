// Stand-in for the Taobao mini-app engine's running app: start parameters, context and attached data.
package com.alibaba.ariver.app.api;

import android.os.Bundle;

public interface App {
    String getAppId();

    Bundle getStartParams();

    AppContext getAppContext();

    <T> T getData(Class<T> type);

    <T> void setData(Class<T> type, T data);
}
