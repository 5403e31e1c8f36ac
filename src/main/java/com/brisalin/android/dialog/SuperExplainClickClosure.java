/*
 * Carries the dialog, the clicked view and the join point for a popup click. When the around
 * advice proceeds, it unpacks them in that order and calls SuperExplainDialog.onViewClick,
 * returning null.
 */
package com.brisalin.android.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SuperExplainClickClosure extends AroundClosure {

    public SuperExplainClickClosure(Object[] state){
        super(state);
    }

    @Override
    public Object run(Object[] rest){
        Object[] state = this.state;
        Object v0=state[0];
        Object v1=state[1];
        Object v2=state[2];
        SuperExplainDialog.onViewClick((SuperExplainDialog)v0,(View)v1,(JoinPoint)v2);
        return null;
    }

}
