/*
 * Click listener that closes a dialog and logs a click event carrying the goods item's id, title
 * and shop type, with each click routed through the NjiaAspectx onClick advice. onClick wraps the
 * listener, the view and the join point in a PriceComparisonStoreUpListenerClosure, and the work
 * runs only when that closure runs onClick_aroundBody0. The dialog and goods fields are fixed at
 * construction and read on each click.
 */
package com.brisalin.android.activity.goods;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.brisalin.android.dot.DotLog;
import com.vellevan.base.aspectjx.NjiaAspectx;
import com.vellevan.base.model.GoodsModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class PriceComparisonStoreUpListener implements View.OnClickListener {
    final GoodsDetailActivity goodsDetailActivity;
    final DialogFragment dialog;
    final GoodsModel goods;
    
    PriceComparisonStoreUpListener(GoodsDetailActivity goodsDetailActivity, DialogFragment dialog, GoodsModel goods) {
        this.goodsDetailActivity = goodsDetailActivity;
        this.dialog = dialog;
        this.goods = goods;
    }

    /**
     * AspectJ 织入的 onClick 连接点
     */
    private static JoinPoint.StaticPart onClickJoinPoint = null;
    static {
        initJoinPoints();
    }
    /**
     * Invoked once by the static initializer, so the descriptor exists before the first click.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("GoodsDetailActivity.java", PriceComparisonStoreUpListener.class);
        onClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.brisalin.android.activity.goods.GoodsDetailActivity$24", "android.view.View", "v", "", "void"),
                2411);
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
            // The index order in this array (listener, view, join point) is what the closure casts
            // back.
            NjiaAspectx.aspectOf().onClick(new PriceComparisonStoreUpListenerClosure(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    static final void onClick_aroundBody0(PriceComparisonStoreUpListener listener, View view, JoinPoint joinPoint) {
        // The dialog is dismissed before the event is built, so a failure while building or
        // committing the log still leaves it closed.
        listener.dialog.dismissAllowingStateLoss();
        (new DotLog()).setEventName("click_goodsdetail_pdd_price_comparison_storeup").add("type", "\u65b0\u5f39\u6846").add("item_id", listener.goods.getItemId()).add("item_title", listener.goods.getTitleStr()).add("shop_type", listener.goods.getShopType()).commit();
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
