/*
 * Closure handed to NjiaAspectx for GreyUpdateDialog clicks. Running it calls
 * GreyUpdateDialog.onClickBody with the packed arguments and returns null.
 */
package com.brisalin.android.activity.update;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnClickClosure extends AroundClosure {
    public OnClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The values come from the state given to the constructor, not from the run argument. The
        // indexes 0, 1 and 2 must match the order GreyUpdateDialog.onClick packs them in.
        Object[] closureState = this.state;
        GreyUpdateDialog.onClickBody((GreyUpdateDialog)(closureState[0]), (View)closureState[1], (JoinPoint)closureState[2]);
        return null;
    }
}
