/*
 * Click listener for one sent-envelope row, holding the adapter and that row's RedEnvelope. Each
 * click builds a join point for onClick and hands an AjcClosure1 to the NjiaAspectx aspect. When
 * the closure runs, dispatchClick calls onItemClick on the adapter with the envelope and the view.
 */
package com.brisalin.android.live.fragment;

import android.view.View;

import com.brisalin.android.live.model.RedEnvelope;
import com.vellevan.base.aspectjx.NjiaAspectx;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

final class LiveRedFragment$RedItemViewAdapter$$Lambda$0 implements View.OnClickListener {


    private final LiveRedFragment.RedItemViewAdapter arg$1;
    private final RedEnvelope arg$2;

    LiveRedFragment$RedItemViewAdapter$$Lambda$0(LiveRedFragment.RedItemViewAdapter redItemViewAdapter, RedEnvelope redEnvelope) {
        this.arg$1 = redItemViewAdapter;
        this.arg$2 = redEnvelope;
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this, view);
            NjiaAspectx.aspectOf().onClick(new LiveRedFragment$RedItemViewAdapter$$Lambda$0$AjcClosure1(new Object[]{this, view, makeJP}).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    /**
     * The closure enters here, so the row's click work is done in this method and not in onClick.
     */
    static final void dispatchClick(LiveRedFragment$RedItemViewAdapter$$Lambda$0 adapter, View view, JoinPoint point) {
        adapter.arg$1.onItemClick(adapter.arg$2, view);
    }


    private static JoinPoint.StaticPart ajc$tjp_0;

    static {
        ajc$preClinit();
    }


    /**
     * The unchecked cast to T lets any throwable, checked or not, leave unchanged without being
     * wrapped.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable th) throws T {
        throw (T) th;
    }

    /**
     * Builds the static join point descriptor that onClick uses; the static initializer runs it
     * before the first click.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("<Unknown>", LiveRedFragment$RedItemViewAdapter$$Lambda$0.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.brisalin.android.live.fragment.LiveRedFragment$RedItemViewAdapter$$Lambda$0", "android.view.View", "arg0", "", "void"), 0);
    }
}
