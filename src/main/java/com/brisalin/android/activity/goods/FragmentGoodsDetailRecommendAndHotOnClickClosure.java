/*
 * An AroundClosure that, when run, calls
 * FragmentGoodsDetailRecommendAndHotClickListener.onClickBody with the listener, view and join
 * point stored in its state array, in that order.
 */
package com.brisalin.android.activity.goods;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FragmentGoodsDetailRecommendAndHotOnClickClosure extends AroundClosure{
    public FragmentGoodsDetailRecommendAndHotOnClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Ignores args and uses only the captured state; it returns null because onClick returns
        // nothing.
        FragmentGoodsDetailRecommendAndHotClickListener.onClickBody((FragmentGoodsDetailRecommendAndHotClickListener) state[0], (View) state[1], (JoinPoint)state[2]);
        return null;
    }
}
