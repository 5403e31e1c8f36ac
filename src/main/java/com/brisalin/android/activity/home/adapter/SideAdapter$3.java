/*
 * Click listener for the header's search bar. Each click goes through the NjiaAspectx aspect
 * before the side listener's search callback runs. The static initializer builds the join-point
 * descriptor once, and each click builds a JoinPoint, packs it with the listener and view into
 * SideAdapter$3$AjcClosure1, and gives it to the aspect. The real body, onClick_aroundBody0, runs
 * from the closure's run.
 */
package com.brisalin.android.activity.home.adapter;

import android.view.View;

import com.vellevan.base.aspectjx.NjiaAspectx;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SideAdapter$3 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0;
    final SideAdapter this$0;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("SideAdapter.java", SideAdapter$3.class);
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.brisalin.android.activity.home.adapter.SideAdapter$3", "android.view.View", "v", "", "void"), 88);
    }

    SideAdapter$3(SideAdapter sideAdapter) {
        this.this$0 = sideAdapter;
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            NjiaAspectx aspect = NjiaAspectx.aspectOf();
            // Whether the search callback fires depends on the aspect's onClick going on through
            // the closure.
            aspect.onClick(new SideAdapter$3$AjcClosure1(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void onClick_aroundBody0(SideAdapter$3 clickListener, View view, JoinPoint joinPoint) {
        // The field is read when clicked, so a listener set after binding still receives the tap;
        // null means no action.
        if (clickListener.this$0.onSideItemClickListener != null) {
            clickListener.this$0.onSideItemClickListener.setOnSearchClickListener();
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // With T inferred as an unchecked type at the call, checked throwables propagate without a
        // throws clause; this method never returns.
        throw (T) thrown;
    }
}
