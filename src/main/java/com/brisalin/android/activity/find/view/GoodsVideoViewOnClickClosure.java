/*
 * Runs the click handling for GoodsVideoView. run reads the state array built in
 * GoodsVideoView.onClick as owner, clicked view and join point, ignores its own args, and calls
 * GoodsVideoView.onClickAround.
 */
package com.brisalin.android.activity.find.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GoodsVideoViewOnClickClosure extends AroundClosure {
    public GoodsVideoViewOnClickClosure(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        GoodsVideoView.onClickAround((GoodsVideoView) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
