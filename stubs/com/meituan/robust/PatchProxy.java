// Stand-in for Robust's patch proxy (com.meituan.robust): there is never a patch, so every guarded method runs
// its own code.
package com.meituan.robust;

public class PatchProxy {
    public static PatchProxyResult proxy(Object[] params, Object current, ChangeQuickRedirect redirect, boolean isStatic,
                                         int methodNumber, Class[] paramsClassTypes, Class returnType) {
        return new PatchProxyResult();
    }
}
