/*
 * Holds the activity, the clicked view and the join point for one click. When run, it unpacks them
 * from its state array in that order and calls onClick_aroundBody0, returning null because that
 * handler returns nothing.
 */
package com.brisalin.android.activity.ai_chat_2.presentation.dialog.carts.taobao;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TaobaoCartDebugWebViewActivity$AjcClosure1 extends AroundClosure {
    public TaobaoCartDebugWebViewActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        TaobaoCartDebugWebViewActivity.onClick_aroundBody0((TaobaoCartDebugWebViewActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
