/*
 * Holds the dialog view, the clicked view and the join point. When the aspect proceeds, it runs
 * QuitGameContainerNoneAd.onClickBody with that stored state and returns null because the body is
 * void.
 */
package com.cmcm.cmgame.ui.dialog.content;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QuitClickClosure extends AroundClosure {
    public QuitClickClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        QuitGameContainerNoneAd.onClickBody((QuitGameContainerNoneAd) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
