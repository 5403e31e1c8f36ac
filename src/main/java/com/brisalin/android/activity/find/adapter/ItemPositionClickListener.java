/*
 * Handles a click on one tile of FindItemListAdapter, fixed to its bound position. onClick wraps
 * itself, the view and a join point in an ItemOnClickClosure and passes it to NjiaAspectx.onClick.
 * Only if the aspect runs that closure does handleClick call the adapter's listener with the
 * position. The static join point part is built once, when the class loads.
 */
package com.brisalin.android.activity.find.adapter;

import android.view.View;

import com.vellevan.base.aspectjx.NjiaAspectx;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ItemPositionClickListener implements View.OnClickListener{
    final FindItemListAdapter adapter;
    final int position;
    ItemPositionClickListener(FindItemListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;}
    final static void handleClick(ItemPositionClickListener linkClosure, View v, JoinPoint joinPoint) {
        // The listener is read at click time, so while it is null the click does nothing.
        if (linkClosure.adapter.listener != null) {
            linkClosure.adapter.listener.onItemClick(linkClosure.position);
        }
    }
    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ItemPositionClickListener.joinPoint0, this, this, v);
            NjiaAspectx aspectx =NjiaAspectx.aspectOf();
            final Object[] state = {this, v, joinPoint};
            aspectx.onClick(new ItemOnClickClosure(state).linkClosureAndJoinPoint(69648));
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
        Factory factory =new Factory("FindItemListAdapter.java" ,ItemPositionClickListener.class);
        // Describes the execution of onClick(View v) returning void; the aspect sees it through
        // the join point.
        JoinPoint.StaticPart makeSJP = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.brisalin.android.activity.find.adapter.FindItemListAdapter$2", "android.view.View", "v", "" , "void") , 162);
        ItemPositionClickListener.joinPoint0 =makeSJP;
    }
}
