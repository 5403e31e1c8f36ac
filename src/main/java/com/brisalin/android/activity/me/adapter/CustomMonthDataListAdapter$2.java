/*
 * Handles taps on a month row's date icon by routing each click through AspectJ around advice
 * before the adapter's date picker opens. onClick builds a join point from the static part set up
 * at class load. It packs that join point with the listener and the view into a closure and hands
 * the closure to the aspect. The real work, selectDate, runs only when the advice runs the
 * closure.
 */
package com.brisalin.android.activity.me.adapter;

import android.view.View;

import com.vellevan.base.aspectjx.NjiaAspectx;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CustomMonthDataListAdapter$2 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final CustomMonthDataListAdapter adapter;

    CustomMonthDataListAdapter$2(CustomMonthDataListAdapter customMonthDataListAdapter) {
        this.adapter = customMonthDataListAdapter;
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            NjiaAspectx.aspectOf().onClick(new CustomMonthDataListAdapter$2$AjcClosure1(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            // The generic cast lets any caught Throwable, checked or not, leave onClick without
            // being wrapped or declared.
            throw rethrow$(th);
        }
    }

    static final void onClick_aroundBody0(CustomMonthDataListAdapter$2 adapter$2, View v, JoinPoint joinPoint) {
        adapter$2.adapter.selectDate();
    }

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("CustomMonthDataListAdapter.java", CustomMonthDataListAdapter$2.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.brisalin.android.activity.me.adapter.CustomMonthDataListAdapter$2", "android.view.View", "v", "", "void"), 88);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable th) throws T {
        throw (T) th;
    }
}
