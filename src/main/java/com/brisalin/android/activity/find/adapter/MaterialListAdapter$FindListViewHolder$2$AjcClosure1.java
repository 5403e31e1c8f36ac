/*
 * Carries a click from NjiaAspectx's onClick advice back into
 * MaterialListAdapter$FindListViewHolder$2.onClickBody. The state array must hold that listener,
 * the clicked View and the JoinPoint at indexes 0 to 2, and run always returns null because the
 * body returns nothing.
 */
package com.brisalin.android.activity.find.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MaterialListAdapter$FindListViewHolder$2$AjcClosure1 extends AroundClosure {
    public MaterialListAdapter$FindListViewHolder$2$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        MaterialListAdapter$FindListViewHolder$2.onClickBody((MaterialListAdapter$FindListViewHolder$2) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
