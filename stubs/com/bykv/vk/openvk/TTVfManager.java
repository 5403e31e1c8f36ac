// Stand-in for the Pangle ad SDK's manager under its alternate package: hands out ad loaders.
package com.bykv.vk.openvk;

import android.content.Context;

public class TTVfManager {
    public TTVfNative createVfNative(Context context) { return new TTVfNative(); }
}
