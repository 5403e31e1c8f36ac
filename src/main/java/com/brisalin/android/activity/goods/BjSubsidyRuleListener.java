/*
 * Click listener that opens the goods item's subsidy rule page, with each click routed through the
 * NjiaAspectx onClick advice. onClick packs the listener, the view and a join point into a
 * BjSubsidyRuleListenerClosure, and the page opens only when that closure runs
 * onClick_aroundBody0.
 */
package com.brisalin.android.activity.goods;

import android.text.TextUtils;
import android.view.View;

import com.brisalin.android.utils.SchemeUtil;
import com.vellevan.base.aspectjx.NjiaAspectx;
import com.vellevan.base.model.GoodsModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class BjSubsidyRuleListener implements View.OnClickListener {
    final GoodsDetailActivity goodsDetailActivity;
    final GoodsModel goods;
    
    BjSubsidyRuleListener(GoodsDetailActivity goodsDetailActivity, GoodsModel goods) {
        this.goodsDetailActivity = goodsDetailActivity;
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
     * Runs once from the static initializer, so the descriptor is set before any onClick can call
     * makeJP with it.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("GoodsDetailActivity.java", BjSubsidyRuleListener.class);
        onClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.brisalin.android.activity.goods.GoodsDetailActivity$22", "android.view.View", "v", "", "void"),
                2396);
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
            // The array order must stay listener, view, join point, because the closure casts
            // those indexes back.
            NjiaAspectx.aspectOf().onClick(new BjSubsidyRuleListenerClosure(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    static final void onClick_aroundBody0(BjSubsidyRuleListener listener, View view, JoinPoint joinPoint) {
        // A null or empty rule URL makes the click do nothing.
        if (!TextUtils.isEmpty(listener.goods.getBjSubsidyPopupRuleUrl())) {
            SchemeUtil.schemePage(listener.goodsDetailActivity, listener.goods.getBjSubsidyPopupRuleUrl());
        }
    }

    /**
     * Erasure makes this cast unchecked, so any Throwable, checked ones included, leaves onClick
     * unwrapped. The return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
