/*
 * Around-closure for the stop dialog's second button. Its state holds the listener, the view and
 * the join point, and run forwards them to StopLiveConfirmClickListener.invokeBtnTwoClick.
 */
package com.brisalin.android.live;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

//环绕外壳类
public class StopLiveConfirmClickListener$ClickClosure extends AroundClosure {
    public StopLiveConfirmClickListener$ClickClosure(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        Object[] objArr2 = this.state;
        StopLiveConfirmClickListener.invokeBtnTwoClick((StopLiveConfirmClickListener) objArr2[0], (View) objArr2[1], (JoinPoint) objArr2[2]);
        return null;
    }
}
