/*
 * Runs the fragment's onClick_aroundBody0 when the NjiaAspectx advice proceeds.
 */
package com.brisalin.android.activity.me.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FragmentOnClickClosure extends AroundClosure {
    public FragmentOnClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // The casts follow the order onClick packs into state: fragment, view, join point. args is
        // ignored.
        NewCommissionWithdrawalFragment.onClick_aroundBody0((NewCommissionWithdrawalFragment) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
