/*
 * Handles a click on a FindListViewHolder row by routing it through the NjiaAspectx around advice.
 * onClick wraps itself, the view and a fresh join point in its AjcClosure1 and passes that to the
 * advice. The closure's run leads to onClickAroundBody, which logs the click and asks the outer
 * adapter's listener to save the captured item's material. ajc$preClinit builds the static join
 * point part once at class load, and onClick needs it set before any click arrives.
 */
package com.brisalin.android.activity.find.adapter;

import android.view.View;

import com.brisalin.android.model.DailyBurstModel;
import com.vellevan.base.aspectjx.NjiaAspectx;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class DailyBurstListAdapter$FindListViewHolder$8 implements android.view.View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final DailyBurstListAdapter.FindListViewHolder this$1;
    final DailyBurstModel val$item;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("DailyBurstListAdapter.java", DailyBurstListAdapter$FindListViewHolder$8.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.brisalin.android.activity.find.adapter.DailyBurstListAdapter$FindListViewHolder$8", "android.view.View", "v", "", "void"), 348);
    }

    DailyBurstListAdapter$FindListViewHolder$8(DailyBurstListAdapter.FindListViewHolder findListViewHolder, DailyBurstModel dailyBurstModel) {
        this.this$1 = findListViewHolder;
        this.val$item = dailyBurstModel;
    }

    /**
     * Logs the event first, then calls onSaveMaterial on the outer adapter's listener with the
     * captured item and the holder's current adapter position.
     */
    static final void onClickAroundBody(DailyBurstListAdapter$FindListViewHolder$8 dailyBurstListAdapter$FindListViewHolder$8, View view, JoinPoint joinPoint) {
        dailyBurstListAdapter$FindListViewHolder$8.this$1.dotLog(dailyBurstListAdapter$FindListViewHolder$8.val$item, "click_businessschool_circle_download_pic");
        dailyBurstListAdapter$FindListViewHolder$8.this$1.this$0.listener.onSaveMaterial(dailyBurstListAdapter$FindListViewHolder$8.val$item, dailyBurstListAdapter$FindListViewHolder$8.this$1.getAdapterPosition());
    }

    @Override
    public void onClick(View view) {
        try {
            // The slot order must match the casts in the closure's run: listener at 0, view at 1,
            // join point at 2.
            Object[] state = new Object[]{this, view, Factory.makeJP(ajc$tjp_0, this, this, view)};
            NjiaAspectx.aspectOf().onClick(new DailyBurstListAdapter$FindListViewHolder$8$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows the advice's checked exception without wrapping it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is unchecked, so the Throwable leaves unchanged; the RuntimeException
        // return type only lets callers write throw rethrow$(...).
        throw (T) thrown;
    }
}
