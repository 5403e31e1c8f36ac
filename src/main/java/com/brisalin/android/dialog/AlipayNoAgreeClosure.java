/*
 * Carries one disagree-button click into the advice and, when the advice proceeds, runs
 * AlipayNoAgreeListener.onClickBody.
 */
package com.brisalin.android.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AlipayNoAgreeClosure extends AroundClosure{

    public AlipayNoAgreeClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // State is read as listener, view, join point, matching AlipayNoAgreeListener.onClick;
        // args is ignored.
        AlipayNoAgreeListener.onClickBody((AlipayNoAgreeListener) state[0], (View) state[1],(JoinPoint)state[2]);
        return null;
    }
}
