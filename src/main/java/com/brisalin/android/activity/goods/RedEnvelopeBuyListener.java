/*
 * Click listener for the buy button of the activity's superRebDialog. It closes that dialog,
 * starts a purchase with the goods model's click URL and logs a click event, with each click
 * routed through the NjiaAspectx onClick advice. The listener holds only the activity and reads
 * superRebDialog and goodsModel from it at click time, so both must be set before a click arrives.
 */
package com.brisalin.android.activity.goods;

import android.text.TextUtils;
import android.view.View;

import com.brisalin.android.dot.DotLog;
import com.vellevan.base.aspectjx.NjiaAspectx;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class RedEnvelopeBuyListener implements View.OnClickListener {
    final GoodsDetailActivity goodsDetailActivity;
    
    RedEnvelopeBuyListener(GoodsDetailActivity goodsDetailActivity) {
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
     * Runs once from the static initializer; onClick reads the descriptor it stores.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("GoodsDetailActivity.java", RedEnvelopeBuyListener.class);
        onClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.brisalin.android.activity.goods.GoodsDetailActivity$12", "android.view.View", "v", "", "void"),
                1643);
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
            // The closure casts indexes 0, 1 and 2 back to listener, view and join point, so this
            // order is fixed.
            NjiaAspectx.aspectOf().onClick(new RedEnvelopeBuyListenerClosure(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    static final void onClick_aroundBody0(RedEnvelopeBuyListener listener, View view, JoinPoint joinPoint) {
        listener.goodsDetailActivity.superRebDialog.dismiss();
        // buy gets the click URL even when it is empty; only the log below records whether it was
        // set.
        listener.goodsDetailActivity.buy(listener.goodsDetailActivity.goodsModel.getClickUrl());
        /**
         * 埋点
         */
        (new DotLog()).setEventName("click_goodsdetail_redenvelope_popwindow_buy").add("url", !TextUtils.isEmpty(listener.goodsDetailActivity.goodsModel.getClickUrl())).add("item_id", listener.goodsDetailActivity.goodsModel.getItemId()).add("item_title", listener.goodsDetailActivity.goodsModel.getItemTitle()).add("shop_type", listener.goodsDetailActivity.goodsModel.getShopType()).commit();
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
