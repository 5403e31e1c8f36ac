// Stand-in for the Kuaishou ad SDK's splash play state flag.
package com.kwad.components.core.page.state;

public class SplashStateUtil {
    static volatile boolean playEnd;

    public static boolean isPlayEnd() { return playEnd; }
}
