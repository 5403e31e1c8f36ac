// Stand-in for the app's renamed AndPermission (com.fx.fxpermission): goes on with or cancels a request after a rationale.
package com.fx.fxpermission;

public interface RequestExecutor {
    void execute();

    void cancel();
}
