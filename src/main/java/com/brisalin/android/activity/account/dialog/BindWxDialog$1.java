/*
 * Click listener for BindWxDialog's bind button. onClick builds an AspectJ join point, wraps it
 * with the listener and view in a closure, and hands it to the NjiaAspectx onClick advice. That
 * advice controls whether onClickBody runs. The body tells the dialog's listener to bind and then
 * closes the dialog.
 */
package com.brisalin.android.activity.account.dialog;

import android.view.View;

import com.vellevan.base.aspectjx.NjiaAspectx;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class BindWxDialog$1
        implements View.OnClickListener {
    private static JoinPoint.StaticPart clickStaticPart;
    final BindWxDialog dialog;

    static {
        BindWxDialog$1.initStaticParts();
    }

    BindWxDialog$1(BindWxDialog dialog) {
        this.dialog = dialog;
    }

    private static void initStaticParts() {
        Factory factory = new Factory("BindWxDialog.java", BindWxDialog$1.class);
        clickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.brisalin.android.activity.account.dialog.BindWxDialog$1", "android.view.View", "v", "", "void"), 60);
    }

    /**
     * The dialog's listener is optional. A null one is skipped, but the dialog still closes.
     * toBindWx is called before dismissal, while the dialog is still showing.
     * dismissAllowingStateLoss does not throw if the host's state was already saved.
     */
    static final void onClickBody(BindWxDialog$1 listener, View v, JoinPoint joinPoint) {
        if (listener.dialog.listener != null) {
            listener.dialog.listener.toBindWx();
        }
        listener.dialog.dismissAllowingStateLoss();
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickStaticPart, this, this, view);
            // The closure carries this listener, the view and the join point so the advice can run
            // the body later.
            NjiaAspectx.aspectOf().onClick(new BindWxDialog$1$AjcClosure1(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable from the aspect without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
