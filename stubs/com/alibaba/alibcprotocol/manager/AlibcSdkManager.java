// Stand-in for the Taobao trade SDK's component registry: none of its components (login, ad, app-link) is installed here.
package com.alibaba.alibcprotocol.manager;

public class AlibcSdkManager {
    private static final AlibcSdkManager INSTANCE = new AlibcSdkManager();

    public static AlibcSdkManager getInstance() { return INSTANCE; }

    public boolean verifySdkExist(String name) { return false; }
}
