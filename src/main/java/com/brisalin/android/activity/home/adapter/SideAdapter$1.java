/*
 * Click listener for the header's repositioning button. Each click builds a JoinPoint from the
 * static descriptor made once in the static initializer, wraps it with the listener and view in
 * SideAdapter$1$AjcClosure1, and hands it to NjiaAspectx.onClick. When the closure runs,
 * onClick_aroundBody0 changes the header's city text and asks the side listener to search for a
 * location.
 */
package com.brisalin.android.activity.home.adapter;

import android.view.View;

import com.vellevan.base.aspectjx.NjiaAspectx;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SideAdapter$1 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0;
    /**
     * Holder passed at bind time; onClick_aroundBody0 casts it to HeaderViewHolder, which holds
     * because SideAdapter creates this listener only in its header branch.
     */
    final SideAdapter.BaseViewHolder val$holder;
    final SideAdapter this$0;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("SideAdapter.java", SideAdapter$1.class);
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.brisalin.android.activity.home.adapter.SideAdapter$1", "android.view.View", "v", "", "void"), 71);
    }

    SideAdapter$1(SideAdapter sideAdapter, SideAdapter.BaseViewHolder baseViewHolder) {
        this.this$0 = sideAdapter;
        this.val$holder = baseViewHolder;
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            NjiaAspectx aspect = NjiaAspectx.aspectOf();
            // The body is reached only through the closure's run, so the aspect decides whether
            // and when the header text changes.
            aspect.onClick(new SideAdapter$1$AjcClosure1(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void onClick_aroundBody0(SideAdapter$1 clickListener, View view, JoinPoint joinPoint) {
        if (clickListener.this$0.onSideItemClickListener != null) {
            ((SideAdapter.HeaderViewHolder) clickListener.val$holder).tvCityName.setText("重新定位中...");
            // The header text is set before the callback, so a callback that calls setLocationCity
            // rebinds the header and replaces this text; with no listener, nothing changes.
            clickListener.this$0.onSideItemClickListener.setOnSearchLocationClickListener();
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the throw site, so checked throwables pass out of
        // onClick undeclared; this never returns.
        throw (T) thrown;
    }
}
