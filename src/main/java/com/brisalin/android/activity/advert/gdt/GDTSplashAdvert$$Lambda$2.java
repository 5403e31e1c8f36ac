/*
 * A single shared click listener for the viewMask2 view. A click builds a join point from the
 * static part made in ajc$preClinit. It then wraps the listener, view and point in a closure and
 * gives the linked closure to NjiaAspectx.onClick. If the aspect runs that closure, dispatchClick
 * forwards to GDTSplashAdvert.onMask2Click.
 */
package com.brisalin.android.activity.advert.gdt;

import android.view.View;

import com.vellevan.base.aspectjx.NjiaAspectx;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

final class GDTSplashAdvert$$Lambda$2 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    static final View.OnClickListener instance;

    static {
        // ajc$preClinit runs first so the static part exists before the instance can be attached
        // to any view.
        ajc$preClinit();
        instance = new GDTSplashAdvert$$Lambda$2();
    }

    private GDTSplashAdvert$$Lambda$2() {
    }

    static final void dispatchClick(GDTSplashAdvert$$Lambda$2 listener, View view, JoinPoint joinPoint) {
        GDTSplashAdvert.onMask2Click(view);
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("<Unknown>", GDTSplashAdvert$$Lambda$2.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.brisalin.android.activity.advert.gdt.GDTSplashAdvert$$Lambda$2", "android.view.View", "arg0", "", "void"), 0);
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this, view);
            NjiaAspectx aspectOf = NjiaAspectx.aspectOf();
            aspectOf.onClick(new GDTSplashAdvert$$Lambda$2$AjcClosure1(new Object[]{this, view, makeJP}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // rethrow lets throwables raised inside the aspect escape onClick without wrapping,
            // whatever their checked status.
            throw rethrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast leaves the throwable untouched; this method always throws and never
        // returns.
        throw (T) thrown;
    }
}
