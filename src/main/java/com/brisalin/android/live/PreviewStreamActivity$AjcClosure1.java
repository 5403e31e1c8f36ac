/*
 * Around-closure whose run unpacks {activity, view, joinPoint} from its state and calls
 * PreviewStreamActivity.handleClick, returning null.
 */
package com.brisalin.android.live;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PreviewStreamActivity$AjcClosure1 extends AroundClosure {
    public PreviewStreamActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PreviewStreamActivity.handleClick((PreviewStreamActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
