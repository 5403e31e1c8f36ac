/*
 * Reports an image click for a MaterialViewHolder row to the outer adapter's materialListener,
 * with the click first routed through the NjiaAspectx around advice. onClick packs itself, the
 * view and a per-click join point into the state array its AjcClosure1 reads, and the advice
 * reaches onClickAroundBody through that closure. ajc$preClinit fills the static join point part
 * once at class load, before any click can use it.
 */
package com.brisalin.android.activity.find.adapter;

import android.view.View;

import com.vellevan.base.aspectjx.NjiaAspectx;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class DailyBurstListAdapter$MaterialViewHolder$2 implements android.view.View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final DailyBurstListAdapter.MaterialViewHolder this$1;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("DailyBurstListAdapter.java", DailyBurstListAdapter$MaterialViewHolder$2.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.brisalin.android.activity.find.adapter.DailyBurstListAdapter$MaterialViewHolder$2", "android.view.View", "v", "", "void"), 772);
    }

    DailyBurstListAdapter$MaterialViewHolder$2(DailyBurstListAdapter.MaterialViewHolder materialViewHolder) {
        this.this$1 = materialViewHolder;
    }

    /**
     * Does nothing when materialListener is null; otherwise calls imageClick with the holder's
     * current adapter position and a fixed 0 as the second argument.
     */
    static final void onClickAroundBody(DailyBurstListAdapter$MaterialViewHolder$2 dailyBurstListAdapter$MaterialViewHolder$2, View view, JoinPoint joinPoint) {
        if (dailyBurstListAdapter$MaterialViewHolder$2.this$1.this$0.materialListener != null) {
            dailyBurstListAdapter$MaterialViewHolder$2.this$1.this$0.materialListener.imageClick(dailyBurstListAdapter$MaterialViewHolder$2.this$1.getAdapterPosition(), 0);
        }
    }

    @Override
    public void onClick(View view) {
        try {
            // Array order must match the casts in the closure's run: listener, view, join point.
            Object[] state = new Object[]{this, view, Factory.makeJP(ajc$tjp_0, this, this, view)};
            NjiaAspectx.aspectOf().onClick(new DailyBurstListAdapter$MaterialViewHolder$2$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows the advice's checked exception without wrapping it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
