// Stands in for the mini-game SDK's end of the "more" popup's slide-out: once the slide ends the
// popup is dismissed for real.
package com.cmcm.cmgame.ui.popup;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class MoreListAnimatorListener extends AnimatorListenerAdapter {
    private final MoreListPopupWindow popup;

    MoreListAnimatorListener(MoreListPopupWindow popup) {
        this.popup = popup;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        popup.realDismiss = true;
        popup.dismiss();
        popup.realDismiss = false;
    }
}
