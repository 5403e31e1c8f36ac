/*
 * Adds nothing to EnterEndListener; it only passes the activity on.
 */
package com.meltara.speech.interact;

public class AdEndListener extends EnterEndListener {
    public AdEndListener(BaseInteractActivity activity) {
        super(activity);
    }
}
