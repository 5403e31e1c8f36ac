/*
 * Click listener that closes the goods detail activity, with each click routed through the
 * NjiaAspectx onClick advice. onClick bundles the listener, the view and a join point into a
 * FinishActivityListenerClosure, and finish is called only when that closure runs
 * onClick_aroundBody0.
 */
package com.brisalin.android.activity.goods;

import android.view.View;

import com.vellevan.base.aspectjx.NjiaAspectx;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class FinishActivityListener implements View.OnClickListener {
    final GoodsDetailActivity goodsDetailActivity;
    
    FinishActivityListener(GoodsDetailActivity goodsDetailActivity) {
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
     * Builds the shared static join-point descriptor once; makeJP in onClick depends on it being
     * set first.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("GoodsDetailActivity.java", FinishActivityListener.class);
        onClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.brisalin.android.activity.goods.GoodsDetailActivity$21", "android.view.View", "v", "", "void"),
                2293);
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
            // linkClosureAndJoinPoint ties the closure to the join point, so proceeding on the
            // result invokes the closure's run.
            NjiaAspectx.aspectOf().onClick(new FinishActivityListenerClosure(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    static final void onClick_aroundBody0(FinishActivityListener listener, View view, JoinPoint joinPoint) {
        listener.goodsDetailActivity.finish();
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Unchecked generic cast, so the Throwable leaves unchanged even if it is checked.
        throw (T) thrown;
    }
}
