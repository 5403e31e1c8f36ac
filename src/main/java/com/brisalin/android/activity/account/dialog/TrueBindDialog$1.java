/*
 * Click listener for TrueBindDialog's cancel button. onClick wraps an AspectJ join point, this
 * listener and the view in a closure and hands it to the NjiaAspectx onClick advice, which
 * controls whether onClickBody runs. The body closes the dialog and logs the cancel.
 */
package com.brisalin.android.activity.account.dialog;

import android.view.View;

import com.vellevan.base.aspectjx.NjiaAspectx;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class TrueBindDialog$1
        implements View.OnClickListener {
    private static JoinPoint.StaticPart clickStaticPart;
    final TrueBindDialog dialog;

    static {
        TrueBindDialog$1.initStaticParts();
    }

    TrueBindDialog$1(TrueBindDialog dialog) {
        this.dialog = dialog;
    }

    private static void initStaticParts() {
        Factory factory = new Factory("TrueBindDialog.java", TrueBindDialog$1.class);
        clickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.brisalin.android.activity.account.dialog.TrueBindDialog$1", "android.view.View", "view", "", "void"), 97);
    }

    /**
     * Closes the dialog, then records a click_app_register event with operation "0". No parent
     * callback is made on cancel.
     */
    static final void onClickBody(TrueBindDialog$1 listener, View view, JoinPoint joinPoint) {
        listener.dialog.dismissAllowingStateLoss();
        listener.dialog.dot("0");
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickStaticPart, this, this, view);
            NjiaAspectx.aspectOf().onClick(new TrueBindDialog$1$AjcClosure1(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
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
