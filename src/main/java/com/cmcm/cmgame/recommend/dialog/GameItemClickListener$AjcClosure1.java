/*
 * AspectJ around-closure that replays the click body. run ignores its arguments and calls
 * GameItemClickListener.onClickAroundBody with the listener, view and join point stored in state
 * when it was built.
 */
package com.cmcm.cmgame.recommend.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GameItemClickListener$AjcClosure1 extends AroundClosure {
    public GameItemClickListener$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        GameItemClickListener.onClickAroundBody((GameItemClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
