/*
 * Click listener for a row's activation button that hands each click to the NjiaAspectx aspect
 * instead of acting directly. The join point's static part is built once when the class loads.
 * Each click wraps this listener, the view and a fresh join point into a closure for the aspect.
 * When the aspect runs that closure, onClickBody forwards the row's head picture, nickname and
 * wake content to the adapter's listener.
 */
package com.brisalin.android.activity.me.adapter;

import android.view.View;

import com.brisalin.android.model.TeamListModel;
import com.vellevan.base.aspectjx.NjiaAspectx;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class TeamListAdapter$BalanceViewHolder$1 implements View.OnClickListener {
    private static JoinPoint.StaticPart joinPoint = null;
    final TeamListAdapter adapter;
    /**
     * Captured when the row is bound, so a click reports the model the row showed when this
     * listener was set.
     */
    final TeamListModel data;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("TeamListAdapter.java", TeamListAdapter$BalanceViewHolder$1.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.brisalin.android.activity.me.adapter.TeamListAdapter$BalanceViewHolder$1", "android.view.View", "v", "", "void"), 104);
    }

    TeamListAdapter$BalanceViewHolder$1(TeamListAdapter teamListAdapter, TeamListModel teamListModel) {
        this.adapter = teamListAdapter;
        this.data = teamListModel;
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint point = Factory.makeJP(joinPoint, this, this, v);
            NjiaAspectx aspect = NjiaAspectx.aspectOf();
            Object[] args = new Object[]{this, v, point};
            aspect.onClick(new TeamListAdapter$BalanceViewHolder$1$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // A throwable from the aspect or the body, checked or not, leaves onClick unchanged
            // even though onClick declares none.
            throw sneakyThrow(throwable);
        }
    }

    static final void onClickBody(TeamListAdapter$BalanceViewHolder$1 listener, View v, JoinPoint thisJoinPoint) {
        // The adapter's listener is read at click time, so a listener set after binding still
        // takes effect; with none set, the click does nothing.
        if (listener.adapter.mListener != null) {
            listener.adapter.mListener.onClick(listener.data.getHeadPic(), listener.data.getNickname(), listener.data.getWakeContent());
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
