// Stand-in for the Taobao mini-app engine's app context.
package com.alibaba.ariver.app.api;

import android.content.Context;

public interface AppContext {
    Context getContext();
}
