/*
 * Click listener that initlistener attaches to the toPutForwardTv view. onClick does no work
 * itself. It packs itself, the view and a fresh join point into a closure and passes that to the
 * shared NjiaAspectx click advice. The real body, onClick_aroundBody0, runs only if that advice
 * proceeds.
 */
package com.brisalin.android.activity.me;

import android.view.View;

import com.brisalin.android.utils.ActivityUtil;
import com.vellevan.base.aspectjx.NjiaAspectx;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class RevenueRecordActivity$1 implements View.OnClickListener {
    /**
     * Static description of the onClick join point. The static initializer builds it once, and
     * every click reuses it to make its own runtime join point.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final RevenueRecordActivity activity;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("RevenueRecordActivity.java", RevenueRecordActivity$1.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.brisalin.android.activity.me.RevenueRecordActivity$1", "android.view.View", "v", "", "void"), 95);
    }

    RevenueRecordActivity$1(RevenueRecordActivity revenueRecordActivity) {
        this.activity = revenueRecordActivity;
    }

    @Override
    public void onClick(View v) {
        try {
            NjiaAspectx.aspectOf().onClick(new RevenueRecordActivity$1$AjcClosure1(new Object[]{this, v, Factory.makeJP(ajc$tjp_0, this, (Object) this, v)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Runs only after the aspect proceeds. It passes the owning activity and the
     * PutForwardActivity class to ActivityUtil.upActivity.
     */
    static final void onClick_aroundBody0(RevenueRecordActivity$1 listener, View v, JoinPoint thisJoinPoint) {
        ActivityUtil.upActivity(listener.activity, PutForwardActivity.class);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
