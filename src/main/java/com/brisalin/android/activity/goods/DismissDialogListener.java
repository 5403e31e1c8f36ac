/*
 * Click listener that dismisses a given DialogFragment, with each click routed through the
 * NjiaAspectx onClick advice. onClick packs the listener, the view and a join point into a
 * DismissDialogListenerClosure, and the dismissal happens only when that closure runs
 * onClick_aroundBody0.
 */
package com.brisalin.android.activity.goods;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.vellevan.base.aspectjx.NjiaAspectx;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class DismissDialogListener implements View.OnClickListener {
    final GoodsDetailActivity goodsDetailActivity;
    final DialogFragment dialog;
    
    DismissDialogListener(GoodsDetailActivity goodsDetailActivity, DialogFragment dialog) {
        this.goodsDetailActivity = goodsDetailActivity;
        this.dialog = dialog;
    }

    /**
     * AspectJ 织入的 onClick 连接点
     */
    private static JoinPoint.StaticPart onClickJoinPoint = null;
    static {
        initJoinPoints();
    }
    /**
     * Called from the static initializer, so onClickJoinPoint is non-null by the time any onClick
     * builds a join point from it.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("GoodsDetailActivity.java", DismissDialogListener.class);
        onClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.brisalin.android.activity.goods.GoodsDetailActivity$23", "android.view.View", "v", "", "void"),
                2405);
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
            // The closure reads index 0 as the listener, 1 as the view and 2 as the join point.
            NjiaAspectx.aspectOf().onClick(new DismissDialogListenerClosure(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    static final void onClick_aroundBody0(DismissDialogListener listener, View view, JoinPoint joinPoint) {
        // Allowing state loss lets the dismissal go through even after the host's state has been
        // saved.
        listener.dialog.dismissAllowingStateLoss();
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
