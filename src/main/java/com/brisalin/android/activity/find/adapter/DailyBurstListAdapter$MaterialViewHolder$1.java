/*
 * Handles a tap on a MaterialViewHolder's video control by routing it through the NjiaAspectx
 * around advice, then asking the outer adapter's materialListener to play video for this row.
 * onClick packs itself, the view and a per-click join point into a state array, wraps it in its
 * AjcClosure1 and hands that to the advice, which reaches onClickAroundBody through the closure's
 * run. The static join point part that onClick uses is prepared once by ajc$preClinit at class
 * load.
 */
package com.brisalin.android.activity.find.adapter;

import android.view.View;

import com.vellevan.base.aspectjx.NjiaAspectx;
import com.vellevan.base.utils.DoubleClickUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class DailyBurstListAdapter$MaterialViewHolder$1 implements android.view.View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final DailyBurstListAdapter.MaterialViewHolder this$1;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("DailyBurstListAdapter.java", DailyBurstListAdapter$MaterialViewHolder$1.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.brisalin.android.activity.find.adapter.DailyBurstListAdapter$MaterialViewHolder$1", "android.view.View", "v", "", "void"), 752);
    }

    DailyBurstListAdapter$MaterialViewHolder$1(DailyBurstListAdapter.MaterialViewHolder materialViewHolder) {
        this.this$1 = materialViewHolder;
    }

    /**
     * clickAble() is evaluated first on every click; the materialListener null check and the video
     * call with the holder's current adapter position follow only when it returns true.
     */
    static final void onClickAroundBody(DailyBurstListAdapter$MaterialViewHolder$1 dailyBurstListAdapter$MaterialViewHolder$1, View view, JoinPoint joinPoint) {
        if (DoubleClickUtils.clickAble() && dailyBurstListAdapter$MaterialViewHolder$1.this$1.this$0.materialListener != null) {
            dailyBurstListAdapter$MaterialViewHolder$1.this$1.this$0.materialListener.video(dailyBurstListAdapter$MaterialViewHolder$1.this$1.getAdapterPosition());
        }
    }

    @Override
    public void onClick(View view) {
        try {
            Object[] state = new Object[]{this, view, Factory.makeJP(ajc$tjp_0, this, this, view)};
            NjiaAspectx.aspectOf().onClick(new DailyBurstListAdapter$MaterialViewHolder$1$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows the advice's checked exception without wrapping it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
