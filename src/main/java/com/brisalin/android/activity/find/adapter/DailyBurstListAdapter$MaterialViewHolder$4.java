/*
 * Passes a MaterialViewHolder item's comment text, with its id and row position, to the outer
 * adapter's materialListener through copyClick. Each click first goes through the NjiaAspectx
 * around advice: onClick packs itself, the view and a per-click join point into the state array
 * its AjcClosure1 reads, and the closure's run leads to onClickAroundBody. ajc$preClinit prepares
 * the static join point part once at class load.
 */
package com.brisalin.android.activity.find.adapter;

import android.text.TextUtils;
import android.view.View;

import com.brisalin.android.model.DailyBurstModel;
import com.vellevan.base.aspectjx.NjiaAspectx;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class DailyBurstListAdapter$MaterialViewHolder$4 implements android.view.View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final DailyBurstListAdapter.MaterialViewHolder this$1;
    /**
     * The item captured at construction; every click on this listener reads its id and comment.
     */
    final DailyBurstModel val$data;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("DailyBurstListAdapter.java", DailyBurstListAdapter$MaterialViewHolder$4.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.brisalin.android.activity.find.adapter.DailyBurstListAdapter$MaterialViewHolder$4", "android.view.View", "v", "", "void"), 790);
    }

    DailyBurstListAdapter$MaterialViewHolder$4(DailyBurstListAdapter.MaterialViewHolder materialViewHolder, DailyBurstModel dailyBurstModel) {
        this.this$1 = materialViewHolder;
        this.val$data = dailyBurstModel;
    }

    /**
     * Calls copyClick only when the comment is neither null nor empty, as TextUtils.isEmpty
     * checks, and materialListener is set. The id becomes text through String.valueOf, so an item
     * with id 42 and comment "hi" yields copyClick("42", "hi", position), while an empty comment
     * yields no call.
     */
    static final void onClickAroundBody(DailyBurstListAdapter$MaterialViewHolder$4 dailyBurstListAdapter$MaterialViewHolder$4, View view, JoinPoint joinPoint) {
        if (!TextUtils.isEmpty(dailyBurstListAdapter$MaterialViewHolder$4.val$data.getComment()) && dailyBurstListAdapter$MaterialViewHolder$4.this$1.this$0.materialListener != null) {
            dailyBurstListAdapter$MaterialViewHolder$4.this$1.this$0.materialListener.copyClick(String.valueOf(dailyBurstListAdapter$MaterialViewHolder$4.val$data.getId()), dailyBurstListAdapter$MaterialViewHolder$4.val$data.getComment(), dailyBurstListAdapter$MaterialViewHolder$4.this$1.getAdapterPosition());
        }
    }

    @Override
    public void onClick(View view) {
        try {
            // Slot order must match the casts in the closure's run: listener, view, join point.
            Object[] state = new Object[]{this, view, Factory.makeJP(ajc$tjp_0, this, this, view)};
            NjiaAspectx.aspectOf().onClick(new DailyBurstListAdapter$MaterialViewHolder$4$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows the advice's checked exception without wrapping it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
