/*
 * Reports a tap on a row's share area as shareClick with the row's position. onClick does none of
 * the work itself. It builds a JoinPoint for this execution and wraps this listener, the view and
 * that join point in the matching closure. It then hands the closure to NjiaAspectx's onClick
 * advice, so onClickBody runs only if that advice runs the closure.
 */
package com.brisalin.android.activity.find.adapter;

import android.view.View;

import com.vellevan.base.aspectjx.NjiaAspectx;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MaterialListAdapter$FindListViewHolder$2 implements View.OnClickListener {
    /**
     * Filled once by the static initializer and shared by every instance, so each click only adds
     * its own this, target and argument.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    final MaterialListAdapter.FindListViewHolder holder;

    static {
        initJoinPoint();
    }

    private static void initJoinPoint() {
        Factory factory = new Factory("MaterialListAdapter.java", MaterialListAdapter$FindListViewHolder$2.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.brisalin.android.activity.find.adapter.MaterialListAdapter$FindListViewHolder$2", "android.view.View", "v", "", "void"), 168);
    }

    MaterialListAdapter$FindListViewHolder$2(MaterialListAdapter.FindListViewHolder findListViewHolder) {
        this.holder = findListViewHolder;
    }

    static final void onClickBody(MaterialListAdapter$FindListViewHolder$2 clickListener, View view, JoinPoint joinPoint) {
        // The adapter's listener is optional and is read at click time, so with none set the tap
        // does nothing. getAdapterPosition gives the row's current index, not the index it had
        // when it was bound.
        if (clickListener.holder.this$0.listener != null) {
            clickListener.holder.this$0.listener.shareClick(clickListener.holder.getAdapterPosition());
        }
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            NjiaAspectx.aspectOf().onClick(new MaterialListAdapter$FindListViewHolder$2$AjcClosure1(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
