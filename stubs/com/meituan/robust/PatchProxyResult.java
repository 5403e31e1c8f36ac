// Stand-in for Robust's proxy result (com.meituan.robust): isSupported false means the original code runs.
package com.meituan.robust;

public class PatchProxyResult {
    public boolean isSupported;
    public Object result;
}
