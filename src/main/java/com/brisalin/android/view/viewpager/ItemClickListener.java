/*
 * Turns a click on a card page into a call to the adapter's card listener, passing the data list
 * and the wrapped position. The click is wrapped in an AspectJ join point and closure first, and
 * the closure calls performClick.
 */
package com.brisalin.android.view.viewpager;

import android.view.View;

import com.vellevan.base.aspectjx.NjiaAspectx;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ItemClickListener implements View.OnClickListener {
     /**
      * Built once when the class loads and shared by every instance for creating join points.
      */
     private static JoinPoint.StaticPart onClickStaticPart = null;
     final  CardPagerAdapter outer;
     final int position;

    static {
        initStaticPart();
    }

    private static void initStaticPart() {
        Factory factory = new Factory("CardPagerAdapter.java", ItemClickListener.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.brisalin.android.view.viewpager.CardPagerAdapter$1",
                        "android.view.View", "v", "", "void"), 78);
    }

    ItemClickListener(CardPagerAdapter outer, int position) {
        this.outer = outer;
        this.position = position;
    }

    /**
     * Reduces the stored position modulo the current data size at click time; position 7 with 3
     * items reports 1. Does nothing when no card listener is set.
     */
    static final void performClick(ItemClickListener listener, View v, JoinPoint point) {
        if (listener.outer.cardItemClickListener!=null){
            int pos = listener.position%listener.outer.mData.size();
            listener.outer.cardItemClickListener.onClick(listener.outer.mData,pos);
        }

    }

    // The click is routed through the NjiaAspectx around-advice, which then runs performClick.
    @Override
    public void onClick(View v) {
        try {
            // Uses this listener as both the this-object and the target, with the clicked view as
            // the single argument.
            JoinPoint point = Factory.makeJP(onClickStaticPart, this, this, v);
            NjiaAspectx aspectx = NjiaAspectx.aspectOf();
            // The order (listener, view, join point) must match the indexes that
            // ItemClickListenerAjcClosure1.run reads.
            Object[] args = {this, v, point};
            aspectx.onClick(new ItemClickListenerAjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
