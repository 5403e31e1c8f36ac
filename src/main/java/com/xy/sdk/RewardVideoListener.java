/*
 * Adds to Listener a reward callback with a payload string that does nothing by default.
 */
package com.xy.sdk;

public interface RewardVideoListener extends Listener {
    default void onRewarded(String payload) {
    }
}
