// Stand-in for the GDT ad SDK's process-name encoder used by ProcessNameHelper: makes a name safe for a file name.
package com.qq.e.comm.managers.plugin;

final class ProcessNameEncoder {
    static String encode(String processName) { return processName.replaceAll("[^A-Za-z0-9_]", "_"); }
}
