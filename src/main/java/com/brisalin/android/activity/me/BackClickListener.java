/*
 * Closes the screen it was built with when its view is clicked. For the environment-switch screen,
 * the click goes to NjiaAspectx.aspectOf().onClick wrapped in a BackClickClosure, whose state
 * leads to onClickBody and its finish. For the fans recommendation screen, onClick finishes
 * directly.
 */
package com.brisalin.android.activity.me;

import android.view.View;

import com.vellevan.base.aspectjx.NjiaAspectx;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class BackClickListener implements View.OnClickListener {

    final private android.app.Activity activity;
    BackClickListener(EnvironmentSwitchActivity target) {
        activity = target;
    }

    // The fans recommendation screen's back icon: a plain finish, without the click advice.
    BackClickListener(final FansRecommenActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View v){
        if (activity instanceof FansRecommenActivity) {
            activity.finish();
            return;
        }
        try {
            NjiaAspectx.aspectOf().onClick(new BackClickClosure(new Object[]{this, v, Factory.makeJP(onClickJoinPoint, this, this, v)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow never returns; its RuntimeException return type only lets this throw
            // statement compile while the original Throwable propagates unchanged.
            throw rethrow(throwable);
        }
    }

    static final void onClickBody(BackClickListener listener, View view, JoinPoint joinPoint) {
        listener.activity.finish();
    }

    // Rethrows any Throwable from the advice without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }


    private static JoinPoint.StaticPart onClickJoinPoint = null;

    static {
        // This block has to come after the null initializer above, because static initializers run
        // in text order and a later one would reset the field.
        Factory factory = new Factory("EnvironmentSwitchActivity.java", BackClickListener.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.brisalin.android.activity.me.EnvironmentSwitchActivity$4", "android.view.View", "v", "", "void"), 150);
    }
}
