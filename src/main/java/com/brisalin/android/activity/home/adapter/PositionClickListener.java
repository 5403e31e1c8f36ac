/*
 * Click listener that reports a stored row position to the adapter's item-click listener, routed
 * through NjiaAspectx's onClick advice. onClick packs itself, the clicked view and a join point
 * into a closure and passes it to the aspect, which can run onClickBody through that closure. The
 * static join point description is built once, when the class loads.
 */
package com.brisalin.android.activity.home.adapter;

import android.view.View;

import com.vellevan.base.aspectjx.NjiaAspectx;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class PositionClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart onClickJoinPoint = null;
    final CustomArrayAdapter adapter;
    /**
     * Captured when the row is bound and reported unchanged on every click.
     */
    final int position;

    static {
        Factory factory = new Factory("CustomArrayAdapter.java", PositionClickListener.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.brisalin.android.activity.home.adapter.CustomArrayAdapter$1", "android.view.View", "v", "", "void"), 75);
    }

    PositionClickListener(CustomArrayAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    /**
     * Does nothing if no item listener is registered at click time; the view and join point are
     * not used.
     */
    static final void onClickBody(PositionClickListener listener, View view, JoinPoint joinPoint) {
        if (listener.adapter.onItemClickListener != null) {
            listener.adapter.onItemClickListener.onItemClick(listener.position);
        }
    }

    @Override
    public void onClick(View v) {
        try {
            NjiaAspectx.aspectOf().onClick(new PositionClickListener$OnClickClosure(new Object[]{this, v, Factory.makeJP(onClickJoinPoint, this, this, v)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable from the advice without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
