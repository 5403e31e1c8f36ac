/*
 * Listener for the withdraw dialog's close icon. Each click is wrapped, together with the view and
 * a fresh join point, into a closure that is handed to the NjiaAspectx aspect. The join point's
 * static part is built once when the class loads. When the aspect runs the closure, onClickBody
 * dismisses the dialog without submitting anything.
 */
package com.brisalin.android.activity.me.dialog;

import android.view.View;

import com.vellevan.base.aspectjx.NjiaAspectx;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class WithdrawAmountDialog$2 implements View.OnClickListener {
    private static JoinPoint.StaticPart joinPoint = null;
    final WithdrawAmountDialog dialog;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("WithdrawAmountDialog.java", WithdrawAmountDialog$2.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.brisalin.android.activity.me.dialog.WithdrawAmountDialog$2", "android.view.View", "v", "", "void"), 172);
    }

    WithdrawAmountDialog$2(WithdrawAmountDialog withdrawAmountDialog) {
        this.dialog = withdrawAmountDialog;
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint point = Factory.makeJP(joinPoint, this, this, v);
            NjiaAspectx aspect = NjiaAspectx.aspectOf();
            Object[] args = new Object[]{this, v, point};
            aspect.onClick(new WithdrawAmountDialog$2$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // A throwable from the aspect or the body, checked or not, leaves onClick unchanged
            // even though onClick declares none.
            throw sneakyThrow(throwable);
        }
    }

    static final void onClickBody(WithdrawAmountDialog$2 listener, View v, JoinPoint thisJoinPoint) {
        listener.dialog.dismiss();
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
