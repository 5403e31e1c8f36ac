/*
 * Click listener that closes the activity's superRebDialog and logs a close event with the goods
 * item's id, title and shop type, routed through the NjiaAspectx onClick advice. onClick wraps the
 * listener, the view and the join point in a RedEnvelopeCloseListenerClosure, and the dialog is
 * closed only when that closure runs onClick_aroundBody0. superRebDialog and goodsModel are read
 * from the activity at click time, so both must be set by then.
 */
package com.brisalin.android.activity.goods;

import android.view.View;

import com.brisalin.android.dot.DotLog;
import com.vellevan.base.aspectjx.NjiaAspectx;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class RedEnvelopeCloseListener implements View.OnClickListener {
    final GoodsDetailActivity goodsDetailActivity;
    
    RedEnvelopeCloseListener(GoodsDetailActivity goodsDetailActivity) {
        this.goodsDetailActivity = goodsDetailActivity;
    }

    /**
     * AspectJ 织入的 onClick 连接点
     */
    private static JoinPoint.StaticPart onClickJoinPoint = null;
    static {
        initJoinPoints();
    }
    /**
     * Called from the static block, so the shared descriptor is ready before any onClick.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("GoodsDetailActivity.java", RedEnvelopeCloseListener.class);
        onClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.brisalin.android.activity.goods.GoodsDetailActivity$13", "android.view.View", "v", "", "void"),
                1653);
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
            // The state array order listener, view, join point matches the closure's casts.
            NjiaAspectx.aspectOf().onClick(new RedEnvelopeCloseListenerClosure(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    static final void onClick_aroundBody0(RedEnvelopeCloseListener listener, View view, JoinPoint joinPoint) {
        // Dismissing comes first, so the dialog closes even if building the log throws.
        listener.goodsDetailActivity.superRebDialog.dismiss();
        /**
         * 埋点
         */
        (new DotLog()).setEventName("click_goodsdetail_redenvelope_popwindow_out").add("item_id", listener.goodsDetailActivity.goodsModel.getItemId()).add("item_title", listener.goodsDetailActivity.goodsModel.getItemTitle()).add("shop_type", listener.goodsDetailActivity.goodsModel.getShopType()).commit();
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
