/*
 * Handles a click on one tile of FindGoodsMaterItemListAdapter, fixed to the position it was bound
 * with. onClick does not call the adapter's listener itself: it packs itself, the view and a join
 * point into a GoodsOnClickClosure and hands that to NjiaAspectx.onClick. Only if the aspect runs
 * the closure does handleClick forward the position. The join point's static part is built once,
 * when the class loads.
 */
package com.brisalin.android.activity.find.adapter;

import android.view.View;

import com.vellevan.base.aspectjx.NjiaAspectx;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class GoodsPositionClickListener implements View.OnClickListener{
    final FindGoodsMaterItemListAdapter adapter;
    final int position;
    GoodsPositionClickListener(FindGoodsMaterItemListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;}
    final static void handleClick(GoodsPositionClickListener linkClosure, View v, JoinPoint joinPoint) {
        // The listener is read at click time, so one set after binding still applies.
        if (linkClosure.adapter.listener != null) {
            linkClosure.adapter.listener.onItemClick(linkClosure.position);
        }
    }
    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(GoodsPositionClickListener.joinPoint0, this, this, v);
            NjiaAspectx aspectx =NjiaAspectx.aspectOf();
            final Object[] state = {this, v, joinPoint};
            aspectx.onClick(new GoodsOnClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Checked throwables from the aspect or the closure are rethrown unchanged, without
            // wrapping.
            throw sneakyThrow(throwable);
        }
    }
    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
    private static JoinPoint.StaticPart joinPoint0;
    static {
        initJoinPoints();
    }
    private static void initJoinPoints() {
        Factory factory =new Factory("FindGoodsMaterItemListAdapter.java" ,GoodsPositionClickListener.class);
        // Describes the execution of onClick(View v) returning void; the aspect receives it
        // through the join point.
        JoinPoint.StaticPart makeSJP = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.brisalin.android.activity.find.adapter.FindGoodsMaterItemListAdapter$2", "android.view.View", "v", "" , "void") , 131);
        GoodsPositionClickListener.joinPoint0 =makeSJP;
    }
}
