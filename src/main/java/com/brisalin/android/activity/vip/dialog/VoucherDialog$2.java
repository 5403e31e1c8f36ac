/*
 * Click listener that closes a VoucherDialog. When the class loads, it records an AspectJ static
 * join point for onClick. Each click then builds a join point with the clicked view, wraps the
 * real body in VoucherDialog$2$AjcClosure1 and hands it to NjiaAspectx.onClick. The body,
 * onClick_aroundBody0, is reached only through that closure and dismisses the owning dialog.
 */
package com.brisalin.android.activity.vip.dialog;

import android.view.View;

import com.vellevan.base.aspectjx.NjiaAspectx;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class VoucherDialog$2 implements View.OnClickListener {
    private static JoinPoint.StaticPart onClickPoint = null;
    final VoucherDialog this$0;

    static {
        // This runs at class load, so onClickPoint is set before any instance can get a click.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("VoucherDialog.java", VoucherDialog$2.class);
        onClickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.brisalin.android.activity.vip.dialog.VoucherDialog$2", "android.view.View", "view", "", "void"), 106);
    }

    VoucherDialog$2(VoucherDialog voucherDialog) {
        this.this$0 = voucherDialog;
    }

    /**
     * This is the real click body. It gets the listener, view and join point back from the
     * closure's state.
     */
    static final void onClick_aroundBody0(VoucherDialog$2 listener, View view, JoinPoint joinPoint) {
        listener.this$0.dismiss();
    }

    public void onClick(View view) {
        try {
            JoinPoint makeJP = Factory.makeJP(onClickPoint, (Object) this, (Object) this, view);
            NjiaAspectx aspectOf = NjiaAspectx.aspectOf();
            aspectOf.onClick(new VoucherDialog$2$AjcClosure1(new Object[]{this, view, makeJP}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * This rethrows any Throwable from the advice unchanged. The unchecked generic cast lets a
     * checked exception leave onClick, which declares none.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
