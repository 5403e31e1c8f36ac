/*
 * Click listener for the back-home button on the success screen. onClick wraps the real body in a
 * closure with a join point and hands it to the aspect's onClick advice, which can run the body
 * through the closure. The body posts a BackHome event on the default EventBus and then returns to
 * MainActivity.
 */
package com.brisalin.android.activity.order;

import android.view.View;

import com.brisalin.android.activity.MainActivity;
import com.brisalin.android.model.BackHome;
import com.brisalin.android.utils.ActivityUtil;
import com.vellevan.base.aspectjx.NjiaAspectx;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;

class SuccessActivity$2 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final SuccessActivity this$0;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("SuccessActivity.java", SuccessActivity$2.class);
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.brisalin.android.activity.order.SuccessActivity$2", "android.view.View", "v", "", "void"), 75);
    }

    SuccessActivity$2(SuccessActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public void onClick(View v) {
        try {
            // The state array order (listener, view, join point) must match the casts in the
            // closure's run method.
            NjiaAspectx.aspectOf().onClick(new SuccessActivity$2$AjcClosure1(new Object[]{this, v, Factory.makeJP(ajc$tjp_0, this, this, v)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    static final void onClick_aroundBody0(SuccessActivity$2 listener, View v, JoinPoint joinPoint) {
        // Unlike the see-order listener, no parameter map is passed to MainActivity; only the
        // posted event carries data.
        EventBus.getDefault().post(new BackHome(0));
        ActivityUtil.upActivity(listener.this$0, MainActivity.class);
    }

    // Rethrows any throwable unchecked
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
