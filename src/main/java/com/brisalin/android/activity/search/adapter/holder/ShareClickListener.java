/*
 * Handles the share button on a search result goods card. onClick builds an AspectJ join point and
 * passes a ShareClickClosure to NjiaAspectx's onClick advice. performClick runs only when the
 * advice invokes that closure. It then notifies the holder's share listener with the item and its
 * adapter position, and opens the share page.
 */
package com.brisalin.android.activity.search.adapter.holder;

import android.view.View;

import com.brisalin.android.utils.DirectlyShareUtil;
import com.vellevan.base.aspectjx.NjiaAspectx;
import com.vellevan.base.model.GoodsModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ShareClickListener implements View.OnClickListener {
    /**
     * Built once in the static initializer and reused for every click's join point.
     */
    private static org.aspectj.lang.JoinPoint.StaticPart clickStaticPart;

    final SearchResultFeedViewHolder holder;
    final GoodsModel data;

    static {
        initStaticParts();
    }

    ShareClickListener(SearchResultFeedViewHolder holder, GoodsModel goodsModel) {
        this.holder = holder;
        this.data = goodsModel;
    }

    private static void initStaticParts() {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("SearchResultFeedViewHolder.java", com.brisalin.android.activity.search.adapter.holder.ShareClickListener.class);
        clickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                        "com.brisalin.android.activity.search.adapter.holder.SearchResultFeedViewHolder$1",
                        "android.view.View",
                        "v",
                        "",
                        "void"),
                181);
    }

    static final void performClick(com.brisalin.android.activity.search.adapter.holder.ShareClickListener listener, android.view.View view, org.aspectj.lang.JoinPoint joinPoint) {
        // The share-log callback is optional; the share page opens whether or not a listener is
        // set.
        if(listener.holder.onShareDotlogListener != null) {
            listener.holder.onShareDotlogListener.onShareDotlog(listener.data, listener.holder.getBindingAdapterPosition());
        }

        new DirectlyShareUtil().toSharePage(listener.holder.activity, listener.data);
    }

    // the click is routed through the aspect, which runs performClick via the closure
    @Override
    public void onClick(View view) {
        try {
            org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(clickStaticPart, this, this, view);
            com.vellevan.base.aspectjx.NjiaAspectx aspectx = NjiaAspectx.aspectOf();
            Object[] state = new Object[]{this, view, joinPoint};
            aspectx.onClick((new ShareClickClosure(state)).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // rethrow's unchecked cast lets checked throwables from the advice escape unchanged
            // without being wrapped.
            throw rethrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable exception) throws T {
        throw (T) exception;
    }
}
