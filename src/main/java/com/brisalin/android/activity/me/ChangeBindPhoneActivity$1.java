/*
 * Click listener for the title bar's back image that closes the activity it was built with. Each
 * click goes through the NjiaAspectx around advice rather than running directly. onClick packs the
 * listener, the view and a join point into a closure. The real work sits in onClick_aroundBody0,
 * which is reached through that closure's run method.
 */
package com.brisalin.android.activity.me;

import android.view.View;

import com.vellevan.base.aspectjx.NjiaAspectx;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ChangeBindPhoneActivity$1 implements View.OnClickListener {
    /**
     * Static description of the onClick execution. It is built once in the static initializer and
     * reused for every click's join point.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final ChangeBindPhoneActivity activity;

    static {
        ajc$preClinit();
    }

    // Builds the join point description used when routing clicks through the aspect
    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("ChangeBindPhoneActivity.java", ChangeBindPhoneActivity$1.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.brisalin.android.activity.me.ChangeBindPhoneActivity$1",
                "android.view.View", "view", "", "void"), 52);
    }

    ChangeBindPhoneActivity$1(ChangeBindPhoneActivity activity) {
        this.activity = activity;
    }

    /**
     * Real click body: it finishes the activity that registered this listener.
     */
    static final void onClick_aroundBody0(ChangeBindPhoneActivity$1 listener, View view, JoinPoint point) {
        listener.activity.finish();
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
            NjiaAspectx aspectx = NjiaAspectx.aspectOf();
            Object[] args = {this, view, point};
            aspectx.onClick(new ChangeBindPhoneActivity$1$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
