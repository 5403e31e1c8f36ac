/*
 * Handles the close click of an in-game native interstitial through an AspectJ around advice.
 * onClick packs itself, the view and a join point into an OnClickClosure and hands it to
 * NjiaAspectx, whose proceeding closure calls onClickBody. The body hides the owner's container
 * and asks the owner for its next ad.
 */
package com.cmcm.cmgame.ad.tt;

import android.view.View;

import com.vellevan.base.aspectjx.NjiaAspectx;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class H5InteractionCloseClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final InterstitialNativeAdController owner;

    static {
        // The static part must exist before the first click builds a join point from it.
        ajc$preClinit();
    }

    H5InteractionCloseClickListener(InterstitialNativeAdController owner) {
        this.owner = owner;
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("H5GameInteractionAD.java", H5InteractionCloseClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.cmcm.cmgame.ad.cmif.cmclass", "android.view.View", "arg0",
                        "", "void"), 0);
    }

    @Override
    public void onClick(View view) {
        // the click body runs through the NjiaAspectx around advice
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
            NjiaAspectx aspectx = NjiaAspectx.aspectOf();
            Object[] state = {this, view, point};
            // The array order (listener, view, join point) must match the casts in
            // OnClickClosure.run.
            aspectx.onClick(new OnClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final void onClickBody(H5InteractionCloseClickListener listener, View view, JoinPoint joinPoint) {
        // Without a container the click does nothing, and showNextAd is not called.
        if (listener.owner.container != null) {
            // INVISIBLE hides the container but keeps its layout space.
            listener.owner.container.setVisibility(View.INVISIBLE);
            listener.owner.showNextAd();
        }
    }

    /**
     * Erasure turns the cast to T into a no-op, so any Throwable, checked ones included, is
     * rethrown unchanged without a throws clause on onClick.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
