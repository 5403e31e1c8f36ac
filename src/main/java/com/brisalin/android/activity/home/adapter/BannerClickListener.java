/*
 * Handles a tap on a home-page banner slide. OnBannerClick builds a join point for the tap, packs
 * the listener, boxed position and that join point into a BannerClickClosure, and passes the
 * closure to the NjiaAspectx aspect's onBannerClick advice. When the closure runs,
 * onBannerClickBody opens the tapped bean's URL through SchemeUtil and commits a
 * click_homepage_choice_ad event. The static join-point part is built once in the class
 * initializer and reused by every click.
 */
package com.brisalin.android.activity.home.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.brisalin.android.dot.DotLog;
import com.brisalin.android.utils.SchemeUtil;
import com.vellevan.base.aspectjx.NjiaAspectx;
import com.vellevan.base.model.response.ChoiceBannerModel;
import com.youth.banner.listener.OnBannerListener;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class BannerClickListener implements OnBannerListener {

    /**
     * Static description of the intercepted OnBannerClick method, set once by the static
     * initializer and read on each click.
     */
    private static JoinPoint.StaticPart bannerClickPart = null;
    final HomeDetailAdapter adapter;
    final List bannerBeans;
    final BaseViewHolder helper;

    BannerClickListener(HomeDetailAdapter adapter, List list, BaseViewHolder helper) {
        this.adapter = adapter;
        this.bannerBeans = list;
        this.helper = helper;
    }

    /**
     * i indexes bannerBeans directly, so it must lie within that list; the logged location is the
     * row's adapter position plus one, e.g. row 0 logs location 1.
     */
    static final void onBannerClickBody(BannerClickListener listener, int i, JoinPoint joinPoint) {
        ChoiceBannerModel.BannerBean bean = (ChoiceBannerModel.BannerBean) listener.bannerBeans.get(i);
        String contentUrl = bean.getUrl();
        SchemeUtil.schemePage(listener.adapter.getAdapterContext(), contentUrl);
        new DotLog()
                .setEventName("click_homepage_choice_ad")
                .add("location", listener.helper.getAdapterPosition() + 1)
                .add("title", bean.getName())
                .add("url", bean.getUrl())
                .commit();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("HomeDetailAdapter.java", BannerClickListener.class);
        bannerClickPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "OnBannerClick", "com.brisalin.android.activity.home.adapter.HomeDetailAdapter$1", "int", "position", "", "void"), 238);
    }

    static {
        initJoinPoints();
    }

    @Override
    public void OnBannerClick(int i) {
        try {
            // The join point gets this listener as both its this and its target object, and the
            // boxed position as its only argument.
            JoinPoint join = Factory.makeJP(bannerClickPart, this, this, Conversions.intObject(i));
            NjiaAspectx aspect = NjiaAspectx.aspectOf();
            // This order must match the casts in BannerClickClosure.run.
            Object[] args = {this, Conversions.intObject(i), join};
            aspect.onBannerClick(new BannerClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any throwable from the advice, checked or not, leaves this method unwrapped through
            // the generic rethrow helper.
            throw rethrow(throwable);
        }
    }

    // 不经包装地重新抛出受检异常
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
