// Stand-in for the Taobao mini-app runtime's gateway prefetch cache (an obfuscated name in the SDK): nothing is prefetched here.
package com.alibaba.triver.prefetch.mtop;

import com.alibaba.ariver.kernel.common.mtop.SendMtopParams;

public class c_2 {
    public static String b(SendMtopParams params) { return null; }
}
