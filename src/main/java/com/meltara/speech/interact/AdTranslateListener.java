/*
 * Adds nothing to EnterTranslateListener; it only passes the activity on.
 */
package com.meltara.speech.interact;

public class AdTranslateListener extends EnterTranslateListener {
    public AdTranslateListener(BaseInteractActivity activity) {
        super(activity);
    }
}
