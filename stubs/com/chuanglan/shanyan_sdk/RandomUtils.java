// Stand-in for the one-key login SDK's nonce maker: a fresh random hex string per call.
package com.chuanglan.shanyan_sdk;

import java.util.UUID;

public class RandomUtils {
    public static String generate() { return UUID.randomUUID().toString().replace("-", ""); }
}
