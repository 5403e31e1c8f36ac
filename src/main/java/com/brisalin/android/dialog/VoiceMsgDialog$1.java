/*
 * Cancel-button listener whose only effect is to dismiss the dialog. Each click builds a join
 * point and a closure over this listener and the view, and NjiaAspectx.onClick runs the body
 * through its around advice.
 */
package com.brisalin.android.dialog;

import android.view.View;

import com.vellevan.base.aspectjx.NjiaAspectx;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class VoiceMsgDialog$1 implements View.OnClickListener {
    /**
     * Assigned in the static block, so it is ready before the first click.
     */
    private static JoinPoint.StaticPart staticPart = null;
    final VoiceMsgDialog dialog;

    VoiceMsgDialog$1(VoiceMsgDialog dialog) {
        this.dialog = dialog;
    }

    public void onClick(View v) {
        try {
            JoinPoint point = Factory.makeJP(staticPart, this, this, v);
            NjiaAspectx aspectx = NjiaAspectx.aspectOf();
            Object[] args = new Object[]{this, v, point};
            // the click body runs through the aspect's around advice
            aspectx.onClick((new VoiceMsgDialog$1$OnClickClosure(args)).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static void initStaticPart() {
        Factory factory = new Factory("VoiceMsgDialog.java", VoiceMsgDialog$1.class);
        staticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.brisalin.android.dialog.VoiceMsgDialog$1", "android.view.View", "v", "", "void"), 41);
    }

    static {
        initStaticPart();
    }

    static final void onClickBody(VoiceMsgDialog$1 listener, View v, JoinPoint point) {
        // Only dismisses; unlike the confirm button, nothing is sent.
        listener.dialog.dismiss();
    }

    /**
     * Throws any Throwable as it is, so checked exceptions need no wrapping.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
