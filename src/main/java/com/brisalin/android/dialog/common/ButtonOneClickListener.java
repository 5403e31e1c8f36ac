/*
 * Handles taps on a CommonDialog's first button by sending each click to the NjiaAspectx aspect,
 * wrapped in a ButtonOneClickClosure whose run calls onClickBody. onClickBody drops clicks that
 * DoubleClickUtils rejects. Otherwise it calls the model's button-one listener, dismisses the
 * dialog and stores the hint choice through saveSelect.
 */
package com.brisalin.android.dialog.common;

import android.view.View;

import com.brisalin.android.utils.DoubleClickUtils;
import com.vellevan.base.aspectjx.NjiaAspectx;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ButtonOneClickListener implements View.OnClickListener {

    /**
     * Filled once by the static initializer, so every click reuses the same static part.
     */
    private static JoinPoint.StaticPart clickJoinPoint = null;

    static {
        preClinit();
    }

    private static void preClinit() {
        Factory factory = new Factory("CommonDialog.java", ButtonOneClickListener.class);
        // The recorded kind, signature, source name and number are what the aspect sees through
        // the join point.
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.brisalin.android.dialog.common.CommonDialog$2", "android.view.View", "v", "", "void"), 101);
    }

    final CommonDialog dialog;

    ButtonOneClickListener(CommonDialog dialog) {
        this.dialog = dialog;
    }

    static final void onClickBody(ButtonOneClickListener _this, View v, JoinPoint joinPoint) {
        // A rejected click leaves the dialog open and skips the callback and the save.
        if(!DoubleClickUtils.clickAble()){return;}
        // The caller's listener runs before dismissal is requested; ButtonTwoClickListener uses
        // the reverse order.
        if(_this.dialog.commonModel.getBtnOneOnClickListener() != null){
            _this.dialog.commonModel.getBtnOneOnClickListener().onClick(v);
        }
        _this.dialog.dismissAllowingStateLoss();
        _this.dialog.saveSelect();
    }



    // The click is routed through the NjiaAspectx click aspect, which runs onClickBody.
    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
            NjiaAspectx aspectOf = NjiaAspectx.aspectOf();
            Object[] obj = new Object[]{this, v, joinPoint};
            aspectOf.onClick(new ButtonOneClickClosure(obj).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Throws any Throwable unchanged. T is inferred as unchecked at the call site, so checked
     * exceptions pass out of onClick unwrapped; the return type exists only so callers can write
     * throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
