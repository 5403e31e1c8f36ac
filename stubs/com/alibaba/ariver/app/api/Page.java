// Stand-in for the Taobao mini-app engine's page.
package com.alibaba.ariver.app.api;

public interface Page {
    App getApp();

    String getPageURI();
}
