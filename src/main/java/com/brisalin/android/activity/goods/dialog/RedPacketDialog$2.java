/*
 * Handles clicks on the dialog's second button, routing each click through NjiaAspectx. The
 * wrapped body records in ConfigUtil that the detail red packet was shown. Then, if a callback
 * exists, it runs the callback, saves the dialog's content to ConfigUtil, and dismisses the dialog
 * through the builder.
 */
package com.brisalin.android.activity.goods.dialog;

import android.view.View;

import com.vellevan.base.aspectjx.NjiaAspectx;
import com.vellevan.base.dialog.fxcommonbase.FxCommonDialog;
import com.vellevan.base.utils.ConfigUtil;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class RedPacketDialog$2 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final RedPacketDialog this$0;
    final RedPacketDialog.RedPacketDialogClick click;
    /**
     * The text shown in the dialog body, kept so it can be stored when this button is clicked.
     */
    final String content;
    final FxCommonDialog.Builder builder;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("RedPacketDialog.java", RedPacketDialog$2.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.brisalin.android.activity.goods.dialog.RedPacketDialog$2",
                "android.view.View", "v", "", "void"), 43);
    }

    RedPacketDialog$2(RedPacketDialog dialog, RedPacketDialog.RedPacketDialogClick click, String content, FxCommonDialog.Builder builder) {
        this.this$0 = dialog;
        this.click = click;
        this.content = content;
        this.builder = builder;
    }

    // The click is handed to NjiaAspectx, which runs onClick_aroundBody0 through the closure
    @Override
    public void onClick(View v) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, v);
            NjiaAspectx aspectx = NjiaAspectx.aspectOf();
            Object[] args = {this, v, point};
            aspectx.onClick(new RedPacketDialog$2$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    static final void onClick_aroundBody0(RedPacketDialog$2 listener, View view, JoinPoint joinPoint) {
        // This is set before the null check, so the flag is stored even when no callback is given
        // and the dialog stays open.
        ConfigUtil.getInstance().setDetailRedPacketShow(true);
        if (listener.click != null) {
            listener.click.onclick();
            // The content is saved only after the callback returns. If onclick throws, neither the
            // content nor the dismissal happens.
            ConfigUtil.getInstance().setDetailRedPacketContent(listener.content);
            listener.builder.dismiss();
        }

    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
