/*
 * Lets the around advice proceed into the close-click body of H5InteractionCloseClickListener.
 */
package com.cmcm.cmgame.ad.tt;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnClickClosure extends AroundClosure {
    public OnClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // run ignores its argument and unpacks the array given at construction. It returns null
        // because the body is void.
        Object[] state = this.state;
        H5InteractionCloseClickListener.onClickBody((H5InteractionCloseClickListener) state[0], (View) state[1],
                (JoinPoint) state[2]);
        return null;
    }
}
