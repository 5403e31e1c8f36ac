/*
 * Handles clicks on the fragment's back-to-top button and holds the GoodsListFragment it acts on.
 * onClick hands the listener, the view and a join point to NjiaAspectx through
 * GoodsListFragment$4$AjcClosure1, whose run calls the static body. That body changes the
 * fragment's package-visible recyclerView, ivTop and totalscroll directly.
 */
package com.brisalin.android.activity.home.fragment;

import android.view.View;

import com.vellevan.base.aspectjx.NjiaAspectx;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class GoodsListFragment$4 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0;
    final GoodsListFragment outer;

    static {
        ajc$preClinit();
    }

    GoodsListFragment$4(GoodsListFragment outer) {
        this.outer = outer;
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("GoodsListFragment.java", GoodsListFragment$4.class);
        // Describes the public onClick(View) of this listener for the join points built in
        // onClick.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.brisalin.android.activity.home.fragment.GoodsListFragment$4", "android.view.View", "v", "", "void"), 248);
    }

    /**
     * Scrolls to the top, hides the button (View.INVISIBLE) and zeroes totalscroll, so the
     * 2000 threshold counts from the top again.
     */
    static final void onClick_aroundBody0(GoodsListFragment$4 listener, View v, JoinPoint joinPoint) {
        listener.outer.recyclerView.scrollToPosition(0);
        listener.outer.ivTop.setVisibility(View.INVISIBLE);
        listener.outer.totalscroll = 0;
    }

    public void onClick(View v) {
        try {
            // The closure lets the aspect run the static body; the listener itself is passed as
            // both this and target.
            NjiaAspectx.aspectOf().onClick(new GoodsListFragment$4$AjcClosure1(new Object[]{this, v, Factory.makeJP(ajc$tjp_0, this, this, v)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            // Any Throwable is rethrown unchecked by the generic cast in rethrow$.
            throw rethrow$(th);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
