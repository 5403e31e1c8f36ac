/*
 * Click handler for the continue button of the visitor dialog built by
 * GoodsDetailVisitorDialogListener. It dismisses the dialog and saves the hide switch if the user
 * ticked it. In the buy flow (parent.i == 2) it logs the buy event and calls bottomBuy; otherwise
 * it logs the share event and fetches share data. Like the other click listeners, onClick routes
 * the body through NjiaAspectx using a join point and a closure, and the static part is built once
 * at class load.
 */
package com.brisalin.android.activity.goods;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.brisalin.android.activity.account.utils.AccountUtil;
import com.brisalin.android.dot.DotLog;
import com.vellevan.base.aspectjx.NjiaAspectx;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class GoodsDetailVisitorContinueClickListener implements View.OnClickListener {

    /**
     * Set by the static block before any instance exists, so makeJP never receives null here.
     */
    private static JoinPoint.StaticPart onClickStaticPart = null;

    final GoodsDetailVisitorDialogListener parent;
    final DialogFragment dialog;
    /**
     * A one-element array shared with the login and remind listeners from the same dialog setup.
     * The remind listener's toggle changes element 0, and this listener reads that current value
     * at click time.
     */
    final boolean[] isHide;

    static {
        initStaticPart();
    }

    private static void initStaticPart() {
        Factory factory;
        onClickStaticPart = (factory = new Factory("GoodsDetailVisitorContinueClickListener.java", GoodsDetailVisitorContinueClickListener.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.brisalin.android.activity.goods.GoodsDetailVisitorContinueClickListener",
                "android.view.View", "v", "", "void"), 2547);
    }

    GoodsDetailVisitorContinueClickListener(GoodsDetailVisitorDialogListener parent, DialogFragment dialog, boolean[] isHide) {
        this.parent = parent;
        this.dialog = dialog;
        this.isHide = isHide;
    }

    /**
     * Reads the flow and the activity through parent, so it needs the dialog listener that created
     * this handler.
     */
    static final void onClick_aroundBody0(GoodsDetailVisitorContinueClickListener listener, View v, JoinPoint joinPoint) {
        listener.dialog.dismissAllowingStateLoss();
        // The switch is written only when the box is ticked. An unticked box writes nothing.
        if (listener.isHide[0]) {
            AccountUtil.getInstance().saveIsHideDialogSwitch(listener.isHide[0]);
        }
        // The same i that chose the button text in logicCallback picks the action, so the label
        // and the behaviour stay in step.
        if (listener.parent.i == 2) {
            new DotLog().setEventName("click_goodsdetail_visitor_clickbuy_popwindow")
                    .add("operation", "继续购买")
                    .commit();
            // Both flags are passed as true; their meaning lives in GoodsDetailActivity.
            listener.parent.activity.bottomBuy(true, true);
        } else {
            new DotLog().setEventName("click_goodsdetail_visitor_clickshare_popwindow")
                    .add("operation", "继续分享")
                    .commit();
            // Any i other than 2 takes this share path, which calls getShareData with 2.
            listener.parent.activity.getShareData(2);
        }
    }

    // The click body runs through the NjiaAspectx around advice
    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
            NjiaAspectx aspectx = NjiaAspectx.aspectOf();
            Object[] args = {this, v, joinPoint};
            // The closure carries {this, v, joinPoint}, and its run casts them back in that order.
            aspectx.onClick(new GoodsDetailVisitorContinueClickListenerClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Checked throwables from the advice pass through unchanged, without being wrapped.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * T is inferred as RuntimeException where this is called, so a checked Throwable can be thrown
     * without a throws clause. The method never returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
