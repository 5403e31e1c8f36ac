// Stand-in for the Taobao mini-app engine's environment service.
package com.alibaba.ariver.kernel.common.service;

import android.app.Application;

public interface RVEnvironmentService {
    Application getApplicationContext();
}
