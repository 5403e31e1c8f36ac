/*
 * Handles clicks on the dialog's first button. It keeps the outer dialog, the shared callback and
 * the builder, and sends each click through NjiaAspectx. The wrapped body then calls the callback
 * and dismisses the builder's dialog.
 */
package com.brisalin.android.activity.goods.dialog;

import android.view.View;

import com.vellevan.base.aspectjx.NjiaAspectx;
import com.vellevan.base.dialog.fxcommonbase.FxCommonDialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class RedPacketDialog$1 implements View.OnClickListener {
    /**
     * Static description of this onClick's execution, created once when the class loads and reused
     * for every join point.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final RedPacketDialog this$0;
    final RedPacketDialog.RedPacketDialogClick click;
    final FxCommonDialog.Builder builder;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("RedPacketDialog.java", RedPacketDialog$1.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.brisalin.android.activity.goods.dialog.RedPacketDialog$1",
                "android.view.View", "v", "", "void"), 34);
    }

    RedPacketDialog$1(RedPacketDialog dialog, RedPacketDialog.RedPacketDialogClick click, FxCommonDialog.Builder builder) {
        this.this$0 = dialog;
        this.click = click;
        this.builder = builder;
    }

    // The click is handed to NjiaAspectx, which runs onClick_aroundBody0 through the closure
    @Override
    public void onClick(View v) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, v);
            NjiaAspectx aspectx = NjiaAspectx.aspectOf();
            Object[] args = {this, v, point};
            aspectx.onClick(new RedPacketDialog$1$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * The dismissal sits inside the null check, so with no callback the click leaves the dialog
     * showing.
     */
    static final void onClick_aroundBody0(RedPacketDialog$1 listener, View view, JoinPoint joinPoint) {
        if (listener.click != null) {
            listener.click.onclick();
            listener.builder.dismiss();
        }

    }

    /**
     * Rethrows any Throwable without wrapping it, letting checked exceptions pass through the
     * unchecked onClick signature.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
