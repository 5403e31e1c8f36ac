/*
 * Click listener for the see-order button on the success screen. onClick does not run its body
 * directly: it packs itself, the view and a join point into a closure and passes that to the
 * aspect's onClick advice, which can run the body through the closure. The body opens the order
 * list for the current order.
 */
package com.brisalin.android.activity.order;

import android.text.TextUtils;
import android.view.View;

import com.brisalin.android.utils.ActivityUtil;
import com.vellevan.base.aspectjx.NjiaAspectx;

import java.util.HashMap;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SuccessActivity$1 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final SuccessActivity this$0;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("SuccessActivity.java", SuccessActivity$1.class);
        // The join point is built once, in the static initializer, and reused for every click.
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.brisalin.android.activity.order.SuccessActivity$1", "android.view.View", "v", "", "void"), 64);
    }

    SuccessActivity$1(SuccessActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public void onClick(View v) {
        try {
            // The state array order (listener, view, join point) must match the casts in the
            // closure's run method, or the cast there fails at runtime.
            NjiaAspectx.aspectOf().onClick(new SuccessActivity$1$AjcClosure1(new Object[]{this, v, Factory.makeJP(ajc$tjp_0, this, this, v)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow$ lets a checked throwable from the advice leave onClick unwrapped, although
            // onClick cannot declare it.
            throw rethrow$(throwable);
        }
    }

    static final void onClick_aroundBody0(SuccessActivity$1 listener, View v, JoinPoint joinPoint) {
        // With no order id from the intent the click does nothing; otherwise the id is passed on
        // under the same key SuccessActivity read it from.
        if (!TextUtils.isEmpty(listener.this$0.orderOn)) {
            Map<String, Object> param = new HashMap<>();
            param.put("BUNDLE_ORDER_ID", listener.this$0.orderOn);
            ActivityUtil.upActivity(listener.this$0, OrderListActivity.class, param);
        }
    }

    // Rethrows any throwable unchecked
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
