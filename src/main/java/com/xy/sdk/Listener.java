/*
 * Ad lifecycle callbacks with empty default bodies, so an implementer overrides only the events it
 * needs.
 */
package com.xy.sdk;

public interface Listener {
    default void onLoaded() {
    }

    default void onRendered() {
    }

    default void onFailedToLoad(Exception e) {
    }

    default void onShown() {
    }

    default void onClicked() {
    }

    default void onLeftApplication() {
    }

    default void onClosed() {
    }

    default void onBeforeRequest() {
    }
}
