/*
 * Listener for the description dialog's confirm button that passes each click to the NjiaAspectx
 * aspect as a closure instead of acting directly. The join point's static part is built once when
 * the class loads. Each click wraps this listener, the view and a fresh join point. When the
 * aspect runs the closure, onClickBody dismisses the dialog.
 */
package com.brisalin.android.activity.me.dialog;

import android.view.View;

import com.vellevan.base.aspectjx.NjiaAspectx;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class IntegralDescriptionDialog$1 implements View.OnClickListener {
    private static JoinPoint.StaticPart joinPoint = null;
    final IntegralDescriptionDialog dialog;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("IntegralDescriptionDialog.java", IntegralDescriptionDialog$1.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.brisalin.android.activity.me.dialog.IntegralDescriptionDialog$1", "android.view.View", "v", "", "void"), 29);
    }

    IntegralDescriptionDialog$1(IntegralDescriptionDialog integralDescriptionDialog) {
        this.dialog = integralDescriptionDialog;
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint point = Factory.makeJP(joinPoint, this, this, v);
            NjiaAspectx aspect = NjiaAspectx.aspectOf();
            Object[] args = new Object[]{this, v, point};
            aspect.onClick(new IntegralDescriptionDialog$1$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void onClickBody(IntegralDescriptionDialog$1 listener, View v, JoinPoint thisJoinPoint) {
        // Allowing state loss lets the dismiss go through even after the host has saved its state,
        // where a plain dismiss would throw.
        listener.dialog.dismissAllowingStateLoss();
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
