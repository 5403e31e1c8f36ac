/*
 * Carries one search-button click into the advice and, when the advice proceeds, runs
 * AlterSearchListener.onClickBody.
 */
package com.brisalin.android.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AlterSearchClosure extends AroundClosure{

    public AlterSearchClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // State is read as listener, view, join point, matching AlterSearchListener.onClick; args
        // is ignored.
        AlterSearchListener.onClickBody((AlterSearchListener) state[0], (View) state[1],(JoinPoint)state[2]);
        return null;
    }
}
