// Stand-in for Robust's patch callback (com.meituan.robust): no patch is applied, so nothing is reported.
package com.meituan.robust;

public interface RobustCallBack {
}
