/*
 * Click listener for one search-history row that sends each click through the NjiaAspectx aspect
 * and then reports the row's position to the adapter's item listener. The static initializer
 * builds one static join-point descriptor for the execution of onClick(View). Each click builds a
 * JoinPoint from that descriptor, packs it with the listener and view into a closure, and passes
 * the closure to the aspect. The real click body is onClick_aroundBody0, which is reached through
 * the closure's run rather than called directly.
 */
package com.brisalin.android.activity.home.adapter;

import android.view.View;

import com.vellevan.base.aspectjx.NjiaAspectx;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SearchHistoryAdapter$1 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0;
    final SearchHistoryAdapter this$0;
    /**
     * Adapter position captured at bind time; it is final, so it does not follow the row if items
     * move without a rebind.
     */
    final int val$position;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("SearchHistoryAdapter.java", SearchHistoryAdapter$1.class);
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.brisalin.android.activity.home.adapter.SearchHistoryAdapter$1", "android.view.View", "v", "", "void"), 42);
    }

    SearchHistoryAdapter$1(SearchHistoryAdapter searchHistoryAdapter, int i) {
        this.this$0 = searchHistoryAdapter;
        this.val$position = i;
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            NjiaAspectx aspect = NjiaAspectx.aspectOf();
            // The listener body runs only if the aspect's onClick proceeds through this closure,
            // so the aspect controls whether and when the row callback fires.
            aspect.onClick(new SearchHistoryAdapter$1$AjcClosure1(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void onClick_aroundBody0(SearchHistoryAdapter$1 clickListener, View view, JoinPoint joinPoint) {
        // The field is read at click time, so a listener set after binding is still used; a null
        // listener makes the click do nothing.
        if (clickListener.this$0.onItemClickListener != null) {
            clickListener.this$0.onItemClickListener.setOnItemClickListener(clickListener.val$position);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At the throw site T is inferred as an unchecked type, so checked throwables from the
        // advice escape onClick without a throws clause; this method never returns normally.
        throw (T) thrown;
    }
}
