/*
 * Holds a team-row click's listener, view and join point so that around advice can later run the
 * real click body by calling run.
 */
package com.brisalin.android.activity.me.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TeamListAdapter$BalanceViewHolder$1$AjcClosure1 extends AroundClosure {
    public TeamListAdapter$BalanceViewHolder$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The slots follow the order onClick packs them in: listener, view, then join point.
        TeamListAdapter$BalanceViewHolder$1.onClickBody((TeamListAdapter$BalanceViewHolder$1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
