// Stand-in for Robust's marker of patched methods (com.meituan.robust.patch.annotaion); no effect.
package com.meituan.robust.patch.annotaion;

public @interface Modify {
}
