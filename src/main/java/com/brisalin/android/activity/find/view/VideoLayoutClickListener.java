/*
 * Handles clicks on the video layout in GoodsVideoView by passing each one through
 * NjiaAspectx.onClick with a VideoLayoutOnClickClosure. The handler that closure runs,
 * onClickAround, has an empty body, so the click does nothing beyond what the aspect itself does.
 * The static part describing onClick is built once in the static block, before any click.
 */
package com.brisalin.android.activity.find.view;

import android.view.View;

import com.vellevan.base.aspectjx.NjiaAspectx;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class VideoLayoutClickListener implements View.OnClickListener {
    final GoodsVideoView goodsVideoView;
    private static JoinPoint.StaticPart onClickStaticPart = null;

    static {
        initStaticParts();
    }

    VideoLayoutClickListener(GoodsVideoView goodsVideoView) {
        this.goodsVideoView = goodsVideoView;
    }

    // Consumes the click without further action
    static final void onClickAround(VideoLayoutClickListener listener, View v, JoinPoint joinPoint) {
    }

    private static void initStaticParts() {
        Factory factory = new Factory("GoodsVideoView.java", VideoLayoutClickListener.class);
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.brisalin.android.activity.find.view.GoodsVideoView$1", "android.view.View", "v", "", "void"), 84);
    }

    @Override
    public void onClick(View view) {
        try {
            // Same pattern as GoodsVideoView.onClick: this listener, the view and the join point
            // go into the closure state in the order its run method reads them.
            JoinPoint makeJP = Factory.makeJP(onClickStaticPart, this, this, view);
            NjiaAspectx aspectOf = NjiaAspectx.aspectOf();
            ProceedingJoinPoint linkClosureAndJoinPoint = new VideoLayoutOnClickClosure(new Object[]{this, view, makeJP}).linkClosureAndJoinPoint(69648);

            aspectOf.onClick(linkClosureAndJoinPoint);
        } catch (Throwable throwable) {
            // Any throwable leaves onClick unchanged, whether checked or not.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
