package com.brisalin.android.dialog;

import android.view.View;

import com.vellevan.base.aspectjx.NjiaAspectx;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Close button listener; every click goes through NjiaAspectx before the dialog is dismissed.
 */
class CloseClickListener implements View.OnClickListener {
    final CheckMyInvitedDialog dialog;
    private static JoinPoint.StaticPart clickStaticPart;

    CloseClickListener(CheckMyInvitedDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Holds the real click work, called only through the closure after the aspect decides to
     * proceed.
     */
    static final void handleClick(CloseClickListener listener, View view, JoinPoint point) {
        listener.dialog.dismiss();
    }

    @Override
    public void onClick(View view) {
        try {
            // Routes the click through NjiaAspectx, which then runs handleClick.
            JoinPoint point = Factory.makeJP(clickStaticPart, this, this, view);
            NjiaAspectx aspectx = NjiaAspectx.aspectOf();
            Object[] args = new Object[]{this, view, point};
            // The aspect may skip handleClick entirely, so the dismiss is not guaranteed to run on
            // every click.
            aspectx.onClick((new CloseClickListener$AjcClosure1(args)).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Checked throwables from the aspect are passed on unchanged rather than wrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows the original throwable without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * The signature names the enclosing dialog's anonymous class, so the aspect sees the click
     * under that name.
     */
    private static void initStaticParts() {
        Factory factory = new Factory("CheckMyInvitedDialog.java", CloseClickListener.class);
        clickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.brisalin.android.dialog.CheckMyInvitedDialog$1", "android.view.View", "v", "", "void"), 59);
    }

    static {
        initStaticParts();
    }
}
