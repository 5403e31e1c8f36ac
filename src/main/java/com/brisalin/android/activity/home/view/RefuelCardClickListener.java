/*
 * Handles a tap on one refuel card image. onClick builds an AspectJ join point and packs this
 * listener, the view and that join point into a closure. It hands the closure to NjiaAspectx's
 * onClick advice. When the closure runs, onClickBody logs a tracking event and opens the card's
 * click URL. The join point's static part is built once, in the static initializer, and all
 * instances share it.
 */
package com.brisalin.android.activity.home.view;

import android.view.View;

import com.brisalin.android.dot.DotLog;
import com.brisalin.android.model.OilCardListModel;
import com.brisalin.android.utils.SchemeUtil;
import com.vellevan.base.aspectjx.NjiaAspectx;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class RefuelCardClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart onClickStaticPart = null;
    final RefuelHeadView refuelHeadView;
    /**
     * Zero-based index of the card in the row. It is logged as position + 1, so the first card
     * reports location 1.
     */
    final int position;
    final OilCardListModel oilCardModel;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("RefuelHeadView.java", RefuelCardClickListener.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.brisalin.android.activity.home.view.RefuelHeadView$1",
                        "android.view.View", "v", "", "void"), 96);
    }

    RefuelCardClickListener(RefuelHeadView refuelHeadView, int position, OilCardListModel oilCardModel) {
        this.refuelHeadView = refuelHeadView;
        this.position = position;
        this.oilCardModel = oilCardModel;
    }

    /**
     * Static so that the closure can call it with the listener passed in as its first argument.
     * The same click URL is logged as to_url and then passed to SchemeUtil, together with the
     * header view's context.
     */
    static final void onClickBody(RefuelCardClickListener refuelCardClickListener,
                                  View v, JoinPoint joinPoint) {
        new DotLog().setEventName("click_refueling_activity_rechargewithcard")
                .add("location", refuelCardClickListener.position + 1)
                .add("title", "")
                .add("to_url", refuelCardClickListener.oilCardModel.getClickUrl())
                .add("url", refuelCardClickListener.oilCardModel.getPictureUrl())
                .commit();
        SchemeUtil.schemePage(refuelCardClickListener.refuelHeadView.getContext(),
                refuelCardClickListener.oilCardModel.getClickUrl());
    }

    @Override
    public void onClick(View v) {
        // Routes the click through NjiaAspectx's around advice
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
            NjiaAspectx aspectx = NjiaAspectx.aspectOf();
            // The order must match the casts in RefuelCardClickClosure.run: listener, then view,
            // then join point.
            Object[] args = {this, v, joinPoint};
            aspectx.onClick(new RefuelCardClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
