// Stand-in for the Pangle ad SDK's named worker thread (an obfuscated name in the SDK): a plain Thread.
package com.bytedance.sdk.component.nh.on;

public class u extends Thread {
    public u(Runnable task, String name) { super(task, name); }
}
