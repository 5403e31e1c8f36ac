/*
 * Animates a view's layout height with a ValueAnimator through a lazily created shared instance.
 * animateOpen makes the view visible and grows it from 0 to the given height; animateClose shrinks
 * it from its current height and sets it to GONE once it reaches 0.
 */
package com.vellevan.base.utils;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

/**
 * 展开 / 收起动画：高度在 0 与目标高度之间变化
 */
public class DropAnim {
    private static DropAnim instance;

    public static DropAnim getInstance() {
        if (instance == null) {
            instance = new DropAnim();
        }
        return instance;
    }

    public void animateOpen(View view, int targetHeight) {
        view.setVisibility(View.VISIBLE);
        animate(view, 0, targetHeight, false);
    }

    public void animateClose(View view) {
        // Starts from getHeight(), so a view not yet laid out (height 0) animates from 0 to 0 and
        // is simply hidden.
        animate(view, view.getHeight(), 0, true);
    }

    private void animate(View view, int from, int to, boolean goneAtEnd) {
        ValueAnimator animator = ValueAnimator.ofInt(from, to);
        animator.addUpdateListener(animation -> {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            // Writes into the view's existing LayoutParams on every frame, so the view must
            // already have params; after opening, the height stays fixed at targetHeight rather
            // than wrap_content.
            params.height = (int) animation.getAnimatedValue();
            view.setLayoutParams(params);
            // The fraction reaches 1 only on the final frame, so GONE is applied after the height
            // has hit 0.
            if (goneAtEnd && animation.getAnimatedFraction() >= 1f) {
                view.setVisibility(View.GONE);
            }
        });
        animator.start();
    }
}
