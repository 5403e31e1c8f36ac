/*
 * Click listener for BindWxDialog's close icon. onClick wraps an AspectJ join point, this listener
 * and the view in a closure and hands it to the NjiaAspectx onClick advice, which controls whether
 * onClickBody runs. The body closes the dialog and reports the cancel to the dialog's listener.
 */
package com.brisalin.android.activity.account.dialog;

import android.view.View;

import com.vellevan.base.aspectjx.NjiaAspectx;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class BindWxDialog$2
        implements View.OnClickListener {
    private static JoinPoint.StaticPart clickStaticPart;
    final BindWxDialog dialog;

    static {
        BindWxDialog$2.initStaticParts();
    }

    BindWxDialog$2(BindWxDialog dialog) {
        this.dialog = dialog;
    }

    private static void initStaticParts() {
        Factory factory = new Factory("BindWxDialog.java", BindWxDialog$2.class);
        clickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.brisalin.android.activity.account.dialog.BindWxDialog$2", "android.view.View", "v", "", "void"), 68);
    }

    /**
     * The order is the reverse of the bind button: the dialog is dismissed first, then cancelBind
     * is called if a listener is set. A null listener means the dialog just closes.
     */
    static final void onClickBody(BindWxDialog$2 listener, View v, JoinPoint joinPoint) {
        listener.dialog.dismissAllowingStateLoss();
        if (listener.dialog.listener != null) {
            listener.dialog.listener.cancelBind();
        }
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickStaticPart, this, this, view);
            NjiaAspectx.aspectOf().onClick(new BindWxDialog$2$AjcClosure1(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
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
