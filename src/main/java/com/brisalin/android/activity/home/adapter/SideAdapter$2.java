/*
 * Click listener for the header's location row that sends each click through the NjiaAspectx
 * aspect before telling the side listener to use the location city. A static join-point descriptor
 * is built once. Each click builds a JoinPoint, wraps it in SideAdapter$2$AjcClosure1 with the
 * listener and view, and passes it to the aspect. The closure's run calls onClick_aroundBody0.
 */
package com.brisalin.android.activity.home.adapter;

import android.view.View;

import com.vellevan.base.aspectjx.NjiaAspectx;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SideAdapter$2 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0;
    final SideAdapter this$0;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("SideAdapter.java", SideAdapter$2.class);
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.brisalin.android.activity.home.adapter.SideAdapter$2", "android.view.View", "v", "", "void"), 80);
    }

    SideAdapter$2(SideAdapter sideAdapter) {
        this.this$0 = sideAdapter;
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            NjiaAspectx aspect = NjiaAspectx.aspectOf();
            // The aspect receives the closure instead of the body being called here, so the
            // callback depends on the aspect proceeding.
            aspect.onClick(new SideAdapter$2$AjcClosure1(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void onClick_aroundBody0(SideAdapter$2 clickListener, View view, JoinPoint joinPoint) {
        // Read at click time; a null listener turns the tap into a no-op.
        if (clickListener.this$0.onSideItemClickListener != null) {
            clickListener.this$0.onSideItemClickListener.setOnLocationCity();
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Lets checked throwables escape onClick: T is inferred as unchecked where it is thrown,
        // and the method never returns.
        throw (T) thrown;
    }
}
