/*
 * Around closure that lets the click advice proceed into the MaterialViewHolder$2 click body: run
 * ignores its args parameter, takes the listener, view and join point from the stored state array
 * and returns null.
 */
package com.brisalin.android.activity.find.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DailyBurstListAdapter$MaterialViewHolder$2$AjcClosure1 extends AroundClosure {
    public DailyBurstListAdapter$MaterialViewHolder$2$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        DailyBurstListAdapter$MaterialViewHolder$2.onClickAroundBody((DailyBurstListAdapter$MaterialViewHolder$2) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
