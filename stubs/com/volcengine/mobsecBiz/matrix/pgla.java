// Stand-in for the security SDK's hidden-value entry that device/info/* calls inline. Its values are hidden from a
// reader, and the stand-in decodes none: every call gives the empty string, so no id or verdict comes out of it.
package com.volcengine.mobsecBiz.matrix;

public class pgla {
    public static Object a(int op, int flag, long value, String text, byte[] data) { return ""; }
}
