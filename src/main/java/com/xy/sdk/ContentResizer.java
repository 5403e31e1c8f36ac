/*
 * Sets the activity's first content child to the visible window height while more than a quarter
 * of the root view's height is hidden, and restores full height otherwise, rechecking on every
 * global layout.
 */
package com.xy.sdk;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

final class ContentResizer {

    private final View contentView;
    private final FrameLayout.LayoutParams contentParams;
    private int lastVisibleHeight;

    private ContentResizer(Activity activity) {
        FrameLayout content = (FrameLayout) activity.findViewById(android.R.id.content);
        contentView = content.getChildAt(0);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {

                    @Override
                    public void onGlobalLayout() {
                        resizeContent();
                    }
                }
        );
        contentParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
    }

    /**
     * Skips work when the visible height is unchanged. With a 2000-pixel root and 1200 pixels
     * visible, the 800-pixel gap exceeds 500, so the height becomes 1200; with 1900 visible, the
     * 100-pixel gap does not, so the height stays 2000.
     */
    private void resizeContent() {
        int visibleHeight = getVisibleHeight();
        if (visibleHeight == lastVisibleHeight) {
            return;
        }

        int height = contentView.getRootView().getHeight();
        int diff = height - visibleHeight;
        if (diff > height / 4) {
            contentParams.height = height - diff;
        } else {
            contentParams.height = height;
        }
        contentView.requestLayout();
        lastVisibleHeight = visibleHeight;
    }

    /**
     * The instance stays alive through its layout listener, which is never removed.
     */
    static void attach(Activity activity) {
        new ContentResizer(activity);
    }

    private int getVisibleHeight() {
        Rect r = new Rect();
        contentView.getWindowVisibleDisplayFrame(r);
        return r.bottom - r.top;
    }
}
