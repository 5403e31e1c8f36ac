// Stand-in for the app's renamed AndPermission (com.fx.fxpermission): shown before asking again for denied permissions.
package com.fx.fxpermission;

import android.content.Context;

import java.util.List;

public interface Rationale {
    void showRationale(Context context, List<String> permissions, RequestExecutor executor);
}
