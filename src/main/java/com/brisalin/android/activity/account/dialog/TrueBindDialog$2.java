/*
 * Click listener for TrueBindDialog's confirm button. onClick wraps an AspectJ join point, this
 * listener and the view in a closure and hands it to the NjiaAspectx onClick advice, which
 * controls whether onClickBody runs. The body notifies the parent and logs the confirm.
 */
package com.brisalin.android.activity.account.dialog;

import android.view.View;

import com.vellevan.base.aspectjx.NjiaAspectx;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class TrueBindDialog$2
        implements View.OnClickListener {
    private static JoinPoint.StaticPart clickStaticPart;
    final TrueBindDialog dialog;

    static {
        TrueBindDialog$2.initStaticParts();
    }

    TrueBindDialog$2(TrueBindDialog dialog) {
        this.dialog = dialog;
    }

    private static void initStaticParts() {
        Factory factory = new Factory("TrueBindDialog.java", TrueBindDialog$2.class);
        clickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.brisalin.android.activity.account.dialog.TrueBindDialog$2", "android.view.View", "view", "", "void"), 104);
    }

    /**
     * Requires setTrueBindParentListener to have been called before the tap, since the listener is
     * used without a null check. This path does not dismiss the dialog, so closing it is left to
     * the parent. The event is logged with operation "1".
     */
    static final void onClickBody(TrueBindDialog$2 listener, View view, JoinPoint joinPoint) {
        listener.dialog.trueBindParentListener.trueBindParent();
        listener.dialog.dot("1");
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickStaticPart, this, this, view);
            NjiaAspectx.aspectOf().onClick(new TrueBindDialog$2$AjcClosure1(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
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
