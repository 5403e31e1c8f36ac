/*
 * An AspectJ AroundClosure holding the activity, the clicked view and the join point. When the
 * aspect proceeds, run passes them to RefuelSearchActivity.onClickAroundBody.
 */
package com.brisalin.android.activity.home;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RefuelSearchOnClickClosure extends AroundClosure {

    public RefuelSearchOnClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        RefuelSearchActivity.onClickAroundBody((RefuelSearchActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
