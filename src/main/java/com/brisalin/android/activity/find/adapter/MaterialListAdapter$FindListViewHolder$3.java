/*
 * Reports a tap on a row's copy button as copyClick for the item the row showed when it was bound.
 * onClick does none of the work itself. It builds a JoinPoint for this execution and wraps this
 * listener, the view and that join point in the matching closure. It then hands the closure to
 * NjiaAspectx's onClick advice, so onClickBody runs only if that advice runs the closure.
 */
package com.brisalin.android.activity.find.adapter;

import android.text.TextUtils;
import android.view.View;

import com.brisalin.android.model.MaterialListMobel;
import com.vellevan.base.aspectjx.NjiaAspectx;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MaterialListAdapter$FindListViewHolder$3 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0;
    final MaterialListAdapter.FindListViewHolder holder;
    /**
     * The item captured at bind time; a new listener is made on each bind, so this stays in step
     * with the row's current item.
     */
    final MaterialListMobel data ;

    static {
        initJoinPoint();
    }

    private static void initJoinPoint() {
        Factory factory = new Factory("MaterialListAdapter.java", MaterialListAdapter$FindListViewHolder$3.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.brisalin.android.activity.find.adapter.MaterialListAdapter$FindListViewHolder$3", "android.view.View", "v", "", "void"), 177);
    }

    MaterialListAdapter$FindListViewHolder$3(MaterialListAdapter.FindListViewHolder findListViewHolder, MaterialListMobel materialListMobel) {
        this.holder = findListViewHolder;
        this.data = materialListMobel;
    }

    static final void onClickBody(MaterialListAdapter$FindListViewHolder$3 clickListener, View view, JoinPoint joinPoint) {
        // The copy is reported only when the comment is non-empty and a listener is set. The
        // numeric id is passed as text through String.valueOf, and the row's position is read at
        // click time.
        if (!TextUtils.isEmpty(clickListener.data.getComment()) && clickListener.holder.this$0.listener != null) {
            clickListener.holder.this$0.listener.copyClick(String.valueOf(clickListener.data.getId()), clickListener.data.getComment(), clickListener.holder.getAdapterPosition());
        }
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            NjiaAspectx.aspectOf().onClick(new MaterialListAdapter$FindListViewHolder$3$AjcClosure1(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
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
