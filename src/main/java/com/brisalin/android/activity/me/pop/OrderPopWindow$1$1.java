/*
 * Click listener for one filter tag that sends each click through the NjiaAspectx aspect before
 * the real handler runs. onClick wraps this listener, the view and a join point in an
 * OrderPopWindow$1$1$AjcClosure1 and hands it to the aspect's onClick advice. When the advice
 * proceeds, onClickAroundBody passes the tag's bound position to the popup's click listener.
 */
package com.brisalin.android.activity.me.pop;

import android.view.View;

import com.vellevan.base.aspectjx.NjiaAspectx;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class OrderPopWindow$1$1 implements View.OnClickListener {
    final int position;
    final OrderPopWindow$1 adapter;
    /**
     * Static part of the join point, built once in the static initializer before any click.
     */
    private static JoinPoint.StaticPart joinPoint = null;

    @Override
    public void onClick(View v) {
        try {
            NjiaAspectx.aspectOf().onClick(new OrderPopWindow$1$1$AjcClosure1(new Object[]{
                    this,v,Factory.makeJP(joinPoint, this, this, v)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Rethrows whatever the advice throws, checked or not, without wrapping it.
            throw rethrow(throwable);
        }
    }

    // rethrows any throwable unchecked
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }


    OrderPopWindow$1$1(OrderPopWindow$1 adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("OrderPopWindow.java", OrderPopWindow$1$1.class);
        joinPoint = factory.makeSJP("method-execution",factory.makeMethodSig("1","onClick","com.brisalin.android.activity.me.pop.OrderPopWindow$1$1","android.view.View","v","","void"),96);
    }

    static final void onClickAroundBody(OrderPopWindow$1$1 outer2,View v, JoinPoint jp) {
        // If no listener is set on the popup, the click does nothing.
        if (outer2.adapter.orderPopWindow.clickListener != null) {
            outer2.adapter.orderPopWindow.clickListener.onItemClick(outer2.position);
        }
    }
}
