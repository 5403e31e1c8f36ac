/*
 * Handles taps on a CommonDialog's close icon by passing each click to the NjiaAspectx aspect
 * inside a CloseClickClosure, whose run calls onClickBody. onClickBody only dismisses the dialog.
 */
package com.brisalin.android.dialog.common;

import android.view.View;

import com.vellevan.base.aspectjx.NjiaAspectx;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CloseClickListener implements View.OnClickListener {

    /**
     * Created once in the static initializer and reused for every click.
     */
    private static JoinPoint.StaticPart clickJoinPoint = null;

    static {
        preClinit();
    }

    private static void preClinit() {
        Factory factory = new Factory("CommonDialog.java", CloseClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.brisalin.android.dialog.common.CommonDialog$1", "android.view.View", "v", "", "void"), 72);
    }

    final CommonDialog dialog;

    CloseClickListener(CommonDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Has no double-click check, calls no model listener and no saveSelect, so closing never
     * stores the hint choice.
     */
    static final void onClickBody(CloseClickListener _this, View v, JoinPoint joinPoint) {
            _this.dialog.dismissAllowingStateLoss();
    }



    // The click is routed through the NjiaAspectx click aspect, which runs onClickBody.
    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
            NjiaAspectx aspectOf = NjiaAspectx.aspectOf();
            Object[] obj = new Object[]{this, v, joinPoint};
            aspectOf.onClick(new CloseClickClosure(obj).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Rethrows unchanged; because T is inferred as unchecked, checked exceptions leave onClick
     * without wrapping.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
