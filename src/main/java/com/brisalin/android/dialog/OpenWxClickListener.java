/*
 * Handles the open button of CopyPicUpWxDialog. onClick builds a join point and a closure for each
 * click and passes them to the NjiaAspectx advice. handleClick runs only when the closure's run is
 * invoked: it calls confirm on the dialog's callback, if one is set, and then dismisses the
 * dialog.
 */
package com.brisalin.android.dialog;

import android.view.View;

import com.vellevan.base.aspectjx.NjiaAspectx;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class OpenWxClickListener implements View.OnClickListener {
    final CopyPicUpWxDialog dialog;
    private static JoinPoint.StaticPart clickStaticPart;

    OpenWxClickListener(CopyPicUpWxDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * For example, with no callback set, a click only closes the dialog; with one set, confirm
     * runs first and the dialog is dismissed afterwards.
     */
    static final void handleClick(OpenWxClickListener listener, View view, JoinPoint point) {
        if (listener.dialog.confirmOnClickListener != null) {
            listener.dialog.confirmOnClickListener.confirm();
        }

        listener.dialog.dismissAllowingStateLoss();
    }

    @Override
    public void onClick(View view) {
        try {
            // Routes the click through NjiaAspectx, which then runs handleClick.
            JoinPoint point = Factory.makeJP(clickStaticPart, this, this, view);
            NjiaAspectx aspectx = NjiaAspectx.aspectOf();
            Object[] args = new Object[]{this, view, point};
            aspectx.onClick((new OpenWxClickListener$AjcClosure1(args)).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // The generic rethrow passes checked and unchecked throwables through unchanged.
            throw rethrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static void initStaticParts() {
        Factory factory = new Factory("CopyPicUpWxDialog.java", OpenWxClickListener.class);
        // Set once when the class loads; the signature describes the click handler that this
        // static part stands for.
        clickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.brisalin.android.dialog.CopyPicUpWxDialog$1", "android.view.View", "view", "", "void"), 30);
    }

    static {
        initStaticParts();
    }
}
