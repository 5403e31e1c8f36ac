// Stand-in for the Kuaishou ad SDK's ad info model (the fields the app's patches read).
package com.kwad.sdk.core.response.model;

public class AdInfo {
    public AdMatrixInfo adMatrixInfo = new AdMatrixInfo();
    public String actionText, videoUrl;
    public boolean fullAreaClickable, videoClickable, openAdPage;
}
