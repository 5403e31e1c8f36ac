/*
 * fail() always throws NullPointerException, since throw null does.
 */
package com.cmcm.cmgame.ad.tt;

public class StubAd {
    public void fail() {
        throw null;
    }
}
