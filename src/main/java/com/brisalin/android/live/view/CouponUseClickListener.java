/*
 * Handles a tap on a coupon's use button the same way the receive listener does: onClick packs
 * itself, the view and a join point into a CouponUseClosure for the NjiaAspectx click aspect. When
 * the closure runs, postUserCouponEvent posts a LiveTaskEvent with msg "user_coupon" on the
 * default EventBus. There is no double-click gate on this path, and the method reads neither the
 * binder nor the view.
 */
package com.brisalin.android.live.view;

import android.view.View;

import com.brisalin.android.model.event.LiveTaskEvent;
import com.vellevan.base.aspectjx.NjiaAspectx;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;

// 使用优惠券
class CouponUseClickListener implements View.OnClickListener {
    final CouponBannerBinder binder;

    CouponUseClickListener(CouponBannerBinder binder) {
        this.binder = binder;
    }

    static final void postUserCouponEvent(CouponUseClickListener clickListener, View view, JoinPoint joinPoint) {
        LiveTaskEvent event = new LiveTaskEvent();
        event.msg = "user_coupon";
        EventBus.getDefault().post(event);
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickPoint, this, this, v);
            NjiaAspectx aspectx = NjiaAspectx.aspectOf();
            Object[] methodArgs = new Object[]{this, v, joinPoint};
            aspectx.onClick(new CouponUseClosure(methodArgs).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Rethrows whatever came out of the aspect as it is, checked or not, since onClick
            // cannot declare checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Declared before the static block so that its null initializer runs first and the assignment
     * made by initJoinPoint is not overwritten.
     */
    private static JoinPoint.StaticPart clickPoint = null;

    static {
        initJoinPoint();
    }

    private static void initJoinPoint() {
        Factory factory = new Factory("IntimacyBannerView.java", CouponUseClickListener.class);
        clickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.brisalin.android.live.view.IntimacyBannerView$2$2", "android.view.View", "v", "", "void"), 128);
    }
}
