/*
 * Adds nothing to EnterTranslateListener; it only passes the activity on.
 */
package com.meltara.speech.interact;

public class CouponTranslateListener extends EnterTranslateListener {
    public CouponTranslateListener(BaseInteractActivity activity) {
        super(activity);
    }
}
