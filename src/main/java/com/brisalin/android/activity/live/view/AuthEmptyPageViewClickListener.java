/*
 * Routes taps on the auth button through the NjiaAspectx aspect before they reach the page's
 * ButtonOnClickListener. onClick wraps itself, the view and a join point in a ClickClosure and
 * hands it to the aspect. The closure's run calls dispatchClick, which forwards to the owner's
 * listener. Any Throwable raised along the way is rethrown unchanged.
 */
package com.brisalin.android.activity.live.view;

import android.view.View;

import com.vellevan.base.aspectjx.NjiaAspectx;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class AuthEmptyPageViewClickListener implements View.OnClickListener {
    final AuthEmptyPageView owner;

    AuthEmptyPageViewClickListener(AuthEmptyPageView owner) {
        this.owner = owner;
    }

    /**
     * Built once when the class loads and reused for every click; it describes a void
     * onClick(View) method.
     */
    private static JoinPoint.StaticPart clickJoinPoint = null;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("AuthEmptyPageView.java", AuthEmptyPageViewClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.brisalin.android.activity.live.view.AuthEmptyPageView$1", "android.view.View", "v", "", "void"), 43);
    }

    static final void dispatchClick(AuthEmptyPageViewClickListener owner, View v, JoinPoint joinPoint) {
        owner.owner.buttonOnClickListener.onClick();
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
            NjiaAspectx aspectOf = NjiaAspectx.aspectOf();
            Object[] objects = {this, view, joinPoint};
            // the click is routed through the aspect, which runs the closure
            aspectOf.onClick(new ClickClosure(objects).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The cast to the type parameter is unchecked, so the original Throwable, checked or not,
     * propagates unwrapped. The RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable ex) throws T {
        throw (T) ex;
    }
}
