// Stand-in for Robust's hot-fix redirect (com.meituan.robust): no patch is ever loaded, so no redirect exists.
package com.meituan.robust;

public interface ChangeQuickRedirect {
}
