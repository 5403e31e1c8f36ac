/*
 * Click listener for one city row in SideAdapter. It sends each click through the NjiaAspectx
 * aspect and then reports the row's list index to the side listener. A static join-point
 * descriptor is made once. Each click wraps a new JoinPoint with the listener and view in
 * SideAdapter$4$AjcClosure1 and passes it to the aspect, whose run calls onClick_aroundBody0.
 */
package com.brisalin.android.activity.home.adapter;

import android.view.View;

import com.vellevan.base.aspectjx.NjiaAspectx;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SideAdapter$4 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0;
    final SideAdapter this$0;
    /**
     * List index, already shifted past the header: adapter position 3 is stored as 2.
     */
    final int val$reallyPosition;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("SideAdapter.java", SideAdapter$4.class);
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.brisalin.android.activity.home.adapter.SideAdapter$4", "android.view.View", "v", "", "void"), 126);
    }

    SideAdapter$4(SideAdapter sideAdapter, int i) {
        this.this$0 = sideAdapter;
        this.val$reallyPosition = i;
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            NjiaAspectx aspect = NjiaAspectx.aspectOf();
            // The row callback runs only through this closure, so the aspect controls whether the
            // tap is reported.
            aspect.onClick(new SideAdapter$4$AjcClosure1(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void onClick_aroundBody0(SideAdapter$4 clickListener, View view, JoinPoint joinPoint) {
        if (clickListener.this$0.onSideItemClickListener != null) {
            // Passes the list index, so the receiver can use it directly on the same list without
            // subtracting the header.
            clickListener.this$0.onSideItemClickListener.setOnItemClickListener(clickListener.val$reallyPosition);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T becomes an unchecked type at the throw site, so any throwable leaves onClick
        // undeclared; the method never returns.
        throw (T) thrown;
    }
}
