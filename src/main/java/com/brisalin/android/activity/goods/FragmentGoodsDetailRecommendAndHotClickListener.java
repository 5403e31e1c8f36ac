/*
 * Handles clicks on the fragment's "query all" text by sending each click through NjiaAspectx as
 * an AspectJ around-advice join point. onClick packs the listener, the clicked view and a
 * JoinPoint into a FragmentGoodsDetailRecommendAndHotOnClickClosure. That JoinPoint is built from
 * the static part prepared in preClinit. Running the closure calls onClickBody, which holds the
 * actual navigation and logging. The static initializer must set onClickJoinPoint before any click
 * arrives.
 */
package com.brisalin.android.activity.goods;

import android.text.TextUtils;
import android.view.View;

import com.brisalin.android.dot.DotLog;
import com.vellevan.base.aspectjx.NjiaAspectx;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

 class FragmentGoodsDetailRecommendAndHotClickListener implements View.OnClickListener{
    final FragmentGoodsDetailRecommendAndHot fragment;
    FragmentGoodsDetailRecommendAndHotClickListener(FragmentGoodsDetailRecommendAndHot fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        try {
            // Any throwable from the advice, checked or not, is passed on unchanged through
            // rethrow.
            NjiaAspectx.aspectOf().onClick(new FragmentGoodsDetailRecommendAndHotOnClickClosure(new Object[]{this, v, Factory.makeJP(onClickJoinPoint, this, this, v)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any checked throwable from the aspect without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static final void onClickBody(FragmentGoodsDetailRecommendAndHotClickListener outerThis, View v, JoinPoint joinPoint) {
                // Stops without navigating or logging if the activity is gone or destroyed, or if
                // the item id or shop type is null or empty. Both ids are needed to open the
                // recommend screen.
                if (outerThis.fragment.getActivity() == null || outerThis.fragment.getActivity().isDestroyed()
                        || TextUtils.isEmpty(outerThis.fragment.itemId) || TextUtils.isEmpty(outerThis.fragment.shopType)) {
                    return;
                }
                GoodsDetailRecommendActivity.Companion.toGoodsDetailRecommendActivity(outerThis.fragment.getActivity(), outerThis.fragment.itemId, outerThis.fragment.shopType);
                // The more-click event is logged only after the recommend screen has been started.
                new DotLog().setEventName("click_appcps_gooddetail_fenxiangcommend_more")
                        .commit();
    }
            static {
        preClinit();
    }
            private static JoinPoint.StaticPart onClickJoinPoint;
    private static void preClinit() {
        Factory factory = new Factory("FragmentGoodsDetailRecommendAndHot.java", FragmentGoodsDetailRecommendAndHotClickListener.class);
        // Describes the execution of an onClick method that takes one View named v and returns
        // void. Factory.makeJP uses it on every click.
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.brisalin.android.activity.goods.FragmentGoodsDetailRecommendAndHot$2", "android.view.View", "v", "", "void"), 103);
    }

}
