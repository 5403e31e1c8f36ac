// Stand-in for the app's renamed AndPermission (com.fx.fxpermission): told which permissions were granted or denied.
package com.fx.fxpermission;

import java.util.List;

public interface Action {
    void onAction(List<String> permissions);
}
