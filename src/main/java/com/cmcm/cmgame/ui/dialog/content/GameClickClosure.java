/*
 * Holds the listener, the clicked view and the join point. When the aspect proceeds, it runs
 * GameClickListener.onClickBody with that stored state, ignores run's own arguments and returns
 * null because the body is void.
 */
package com.cmcm.cmgame.ui.dialog.content;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GameClickClosure extends AroundClosure {
    public GameClickClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        GameClickListener.onClickBody((GameClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
