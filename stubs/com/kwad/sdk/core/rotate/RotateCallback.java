// Stand-in for the Kuaishou ad SDK's device-rotation callback.
package com.kwad.sdk.core.rotate;

public interface RotateCallback {
    void onRotateAction(String action);

    void onRotateStop();
}
