/*
 * Holds the click listener, its View argument and the JoinPoint so that the aspect's around advice
 * can run the real click body later.
 */
package com.brisalin.android.activity.home.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SearchHistoryAdapter$1$AjcClosure1 extends AroundClosure {
    public SearchHistoryAdapter$1$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // run ignores args and reads the state in the order SearchHistoryAdapter$1.onClick stored
        // it: listener, view, join point.
        SearchHistoryAdapter$1.onClick_aroundBody0((SearchHistoryAdapter$1) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
