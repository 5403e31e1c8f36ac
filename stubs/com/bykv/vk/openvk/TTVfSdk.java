// Stand-in for the Pangle (CSJ) ad SDK entry under its alternate package: hands out a loader that fills no ad.
package com.bykv.vk.openvk;

public class TTVfSdk {
    private static final TTVfManager MANAGER = new TTVfManager();

    public static TTVfManager getVfManager() { return MANAGER; }
}
