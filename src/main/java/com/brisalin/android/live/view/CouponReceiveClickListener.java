/*
 * Handles a tap on a coupon's receive button by routing it through the NjiaAspectx click aspect.
 * onClick wraps the listener, the view and a join point in a CouponReceiveClosure and hands it to
 * the aspect. When that closure runs, it calls handleClickGuarded, where
 * DoubleClickUtils.clickAble gates the owning banner view's getCoupon call with the stored bean
 * and position.
 */
package com.brisalin.android.live.view;

import android.view.View;

import com.brisalin.android.live.model.FansTaskIntimacy;
import com.brisalin.android.utils.DoubleClickUtils;
import com.vellevan.base.aspectjx.NjiaAspectx;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

// 领取优惠券
class CouponReceiveClickListener implements View.OnClickListener {
    final CouponBannerBinder binder;
    final FansTaskIntimacy.LiveCouponListBean bean;
    final int position;

    CouponReceiveClickListener(CouponBannerBinder binder, FansTaskIntimacy.LiveCouponListBean bean, int position) {
        this.binder = binder;
        this.bean = bean;
        this.position = position;
    }

    static final void handleClickGuarded(CouponReceiveClickListener clickListener, View v, JoinPoint joinPoint) {
        if (DoubleClickUtils.clickAble()) {
            clickListener.binder.owner.getCoupon(clickListener.bean, clickListener.position);
        }
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickPoint, this, this, v);
            NjiaAspectx aspectx = NjiaAspectx.aspectOf();
            Object[] methodArgs = new Object[]{this, v, joinPoint};
            aspectx.onClick(new CouponReceiveClosure(methodArgs).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Anything the aspect or closure throws leaves onClick unchanged, checked exceptions
            // included, because sneakyThrow's unchecked cast needs no throws clause.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Must stay above the static block: static initializers run in text order, so this null
     * assignment runs first and the value set by initJoinPoint is kept.
     */
    private static JoinPoint.StaticPart clickPoint = null;

    static {
        initJoinPoint();
    }

    private static void initJoinPoint() {
        Factory factory = new Factory("IntimacyBannerView.java", CouponReceiveClickListener.class);
        clickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.brisalin.android.live.view.IntimacyBannerView$2$1", "android.view.View", "v", "", "void"), 120);
    }
}
