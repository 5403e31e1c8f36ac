/*
 * Handles taps on a CommonDialog's second button by passing each click to the NjiaAspectx aspect
 * inside a ButtonTwoClickClosure, whose run calls onClickBody. onClickBody ignores clicks that
 * DoubleClickUtils refuses. Otherwise it requests dismissal, calls the model's button-two listener
 * if one is set, and then stores the hint choice with saveSelect.
 */
package com.brisalin.android.dialog.common;

import android.view.View;

import com.brisalin.android.utils.DoubleClickUtils;
import com.vellevan.base.aspectjx.NjiaAspectx;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ButtonTwoClickListener implements View.OnClickListener {

    /**
     * Set once at class load by preClinit and shared by all instances and clicks.
     */
    private static JoinPoint.StaticPart clickJoinPoint = null;

    static {
        preClinit();
    }

    private static void preClinit() {
        Factory factory = new Factory("CommonDialog.java", ButtonTwoClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.brisalin.android.dialog.common.CommonDialog$3", "android.view.View", "v", "", "void"), 124);
    }

    final CommonDialog dialog;

    ButtonTwoClickListener(CommonDialog dialog) {
        this.dialog = dialog;
    }

    static final void onClickBody(ButtonTwoClickListener _this, View v, JoinPoint joinPoint) {
        // A refused click does nothing at all: the dialog stays, and no callback or save happens.
        if(!DoubleClickUtils.clickAble()){return;}
        // Dismissal is requested before the caller's listener runs, the opposite of button one.
        _this.dialog.dismissAllowingStateLoss();
        if(_this.dialog.commonModel.getBtnTwoOnClickListener() != null){
            _this.dialog.commonModel.getBtnTwoOnClickListener().onClick(v);
        }
        // Runs after the listener, so the hint choice is stored even if the listener opened
        // something else.
        _this.dialog.saveSelect();
    }



    // The click is routed through the NjiaAspectx click aspect, which runs onClickBody.
    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
            NjiaAspectx aspectOf = NjiaAspectx.aspectOf();
            Object[] obj = new Object[]{this, v, joinPoint};
            aspectOf.onClick(new ButtonTwoClickClosure(obj).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Rethrows the Throwable as is; the unchecked inference for T lets checked exceptions leave
     * onClick without wrapping.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
