/*
 * Carries one agree-button click into the advice and, when the advice proceeds, runs
 * AlipayAgreeListener.onClickBody.
 */
package com.brisalin.android.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AlipayAgreeClosure extends AroundClosure{

    public AlipayAgreeClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // State is read as listener, view, join point, matching AlipayAgreeListener.onClick; args
        // is ignored.
        AlipayAgreeListener.onClickBody((AlipayAgreeListener) state[0], (View) state[1],(JoinPoint)state[2]);
        return null;
    }
}
