/*
 * Lets the AspectJ click aspect run the activity's click logic: run unpacks the activity, view and
 * join point from the state array and passes them to handleClick.
 */
package com.brisalin.android.activity.ai_chat_2.presentation.dialog.carts.weipinhui;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnClickClosure extends AroundClosure {

    public OnClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] state1 = this.state;
        VipCartDebugWebViewActivity.handleClick((VipCartDebugWebViewActivity) state1[0], (View) state1[1], (JoinPoint) state1[2]);
        return null;
    }
}
