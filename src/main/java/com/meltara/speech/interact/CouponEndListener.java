/*
 * Adds nothing to EnterEndListener; it only passes the activity on.
 */
package com.meltara.speech.interact;

public class CouponEndListener extends EnterEndListener {
    public CouponEndListener(BaseInteractActivity activity) {
        super(activity);
    }
}
