// Stand-in for Robust's patch loader (com.meituan.robust): patches are never loaded or applied; start() does nothing.
package com.meituan.robust;

import android.content.Context;

public class PatchExecutor extends Thread {
    public PatchExecutor(Context context, PatchManipulate patchManipulate, RobustCallBack robustCallBack) {
    }
}
