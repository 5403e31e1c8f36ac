/*
 * Click listener for the receive button of the activity's superRebDialog, routed through the
 * NjiaAspectx onClick advice. With a popup URL it closes the dialog and opens that page through
 * SchemeUtil; without one it shows a toast and leaves the dialog open. Either way it sets the
 * activity's isClickSuperReb flag and logs a click event whose url field says whether the URL was
 * present. The listener holds only the activity and reads goodsModel and superRebDialog at click
 * time.
 */
package com.brisalin.android.activity.goods;

import android.text.TextUtils;
import android.view.View;

import com.brisalin.android.dot.DotLog;
import com.brisalin.android.utils.SchemeUtil;
import com.brisalin.android.utils.ToastUtil;
import com.vellevan.base.aspectjx.NjiaAspectx;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class RedEnvelopeReceiveListener implements View.OnClickListener {
    final GoodsDetailActivity goodsDetailActivity;
    
    RedEnvelopeReceiveListener(GoodsDetailActivity goodsDetailActivity) {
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
     * Run once by the static initializer; the descriptor it stores is shared by every click.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("GoodsDetailActivity.java", RedEnvelopeReceiveListener.class);
        onClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.brisalin.android.activity.goods.GoodsDetailActivity$11", "android.view.View", "v", "", "void"),
                1629);
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
            // The index order listener, view, join point must match the casts in the closure.
            NjiaAspectx.aspectOf().onClick(new RedEnvelopeReceiveListenerClosure(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    static final void onClick_aroundBody0(RedEnvelopeReceiveListener listener, View view, JoinPoint joinPoint) {
        if (!TextUtils.isEmpty(listener.goodsDetailActivity.goodsModel.getActivityPopup().getUrl())) {
            listener.goodsDetailActivity.superRebDialog.dismiss();
            SchemeUtil.schemePage(listener.goodsDetailActivity, listener.goodsDetailActivity.goodsModel.getActivityPopup().getUrl());
        } else {
            // The toast reports an empty link, and superRebDialog stays showing in this branch.
            ToastUtil.showToast(listener.goodsDetailActivity, "链接为空");
        }
        /**
         * 点击了红包领取的按钮
         */
        listener.goodsDetailActivity.isClickSuperReb = true;

        /**
         * 埋点
         */
        (new DotLog()).setEventName("click_goodsdetail_redenvelope_popwindow_receive").add("url", !TextUtils.isEmpty(listener.goodsDetailActivity.goodsModel.getActivityPopup().getUrl())).add("item_id", listener.goodsDetailActivity.goodsModel.getItemId()).add("item_title", listener.goodsDetailActivity.goodsModel.getItemTitle()).add("shop_type", listener.goodsDetailActivity.goodsModel.getShopType()).commit();
    }

    /**
     * The unchecked cast lets a checked Throwable leave onClick without wrapping.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
