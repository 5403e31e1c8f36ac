// Stand-in for the Kuaishou ad SDK's ad event parameters.
package com.kwad.sdk.core.adlog.params;

public class AdLogParams {
    public String rotateAction;
    public int slideStyle, slideDistance;

    public AdLogParams setRotateAction(String action) { rotateAction = action; return this; }

    public AdLogParams setSlideStyle(int style) { slideStyle = style; return this; }

    public AdLogParams setSlideDistance(int distance) { slideDistance = distance; return this; }
}
