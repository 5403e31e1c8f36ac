/*
 * Click listener for the confirm button of a VoucherTrueDialog. When the class loads, it records
 * an AspectJ static join point for onClick. Each click builds a join point with the view, wraps
 * the real body in VoucherTrueDialog$2$AjcClosure1 and passes it to NjiaAspectx.onClick. The body
 * opens the coupon's URL through SchemeUtil, titled with the coupon title, and then closes the
 * dialog.
 */
package com.brisalin.android.activity.vip.dialog;

import android.view.View;

import com.brisalin.android.utils.SchemeUtil;
import com.vellevan.base.aspectjx.NjiaAspectx;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class VoucherTrueDialog$2 implements View.OnClickListener {
    private static JoinPoint.StaticPart onClickPoint = null;
    final VoucherTrueDialog this$0;

    static {
        // This runs at class load, so onClickPoint is ready before any click arrives.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("VoucherTrueDialog.java", VoucherTrueDialog$2.class);
        onClickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.brisalin.android.activity.vip.dialog.VoucherTrueDialog$2", "android.view.View", "view", "", "void"), 69);
    }

    VoucherTrueDialog$2(VoucherTrueDialog voucherTrueDialog) {
        this.this$0 = voucherTrueDialog;
    }

    static final void onClick_aroundBody0(VoucherTrueDialog$2 listener, View view, JoinPoint joinPoint) {
        // couponDetail is read straight from the package-private field of the owning dialog. When
        // it is null, no page is opened, but the dialog is still dismissed below.
        if (listener.this$0.couponDetail != null) {
            SchemeUtil.schemePage(listener.this$0.getContext(), listener.this$0.couponDetail.getCouponUrl(), listener.this$0.couponDetail.getCouponTitle());
        }
        // dismissAllowingStateLoss goes ahead even after the host's state is saved, for example if
        // the opened page has already moved the host to the background. A plain dismiss would
        // throw in that case.
        listener.this$0.dismissAllowingStateLoss();
    }

    public void onClick(View view) {
        try {
            JoinPoint makeJP = Factory.makeJP(onClickPoint, (Object) this, (Object) this, view);
            NjiaAspectx aspectOf = NjiaAspectx.aspectOf();
            aspectOf.onClick(new VoucherTrueDialog$2$AjcClosure1(new Object[]{this, view, makeJP}).linkClosureAndJoinPoint(69648));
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
