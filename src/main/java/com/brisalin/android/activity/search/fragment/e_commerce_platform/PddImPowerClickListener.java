/*
 * Handles taps on the button of the authorization prompt that PddResultFragment adds over its
 * empty view. onClick wraps the tap in an AspectJ join point and a closure and passes the closure
 * to NjiaAspectx.onClick. The real work in onClickBody runs only when the closure's run method is
 * invoked. onClickBody starts authorization through the fragment's AuthorManager and hands the
 * outcome to a PddImPowerAuthorListener, which refreshes the fragment.
 */
package com.brisalin.android.activity.search.fragment.e_commerce_platform;

import android.view.View;

import com.vellevan.base.aspectjx.NjiaAspectx;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class PddImPowerClickListener implements View.OnClickListener {
    /**
     * Static join point description that the static initializer fills once, before any onClick can
     * read it.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final PddResultFragment fragment;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("PddResultFragment.java", PddImPowerClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                        "com.brisalin.android.activity.search.fragment.e_commerce_platform.PddImPowerClickListener",
                        "android.view.View", "v", "", "void"), 463);
    }

    PddImPowerClickListener(PddResultFragment fragment) {
        this.fragment = fragment;
    }

    static final void onClickBody(PddImPowerClickListener listener, View v, JoinPoint joinPoint) {
        // No authorization starts while the manager is null; the fragment creates it in init.
        if (listener.fragment.authorManager != null) {
            listener.fragment.authorManager.startAuthorize("拼多多", false, null,new PddImPowerAuthorListener(listener));
        }
    }

    @Override
    public void onClick(View v) {
        //点击事件交由 NjiaAspectx 切面处理
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            NjiaAspectx aspectx = NjiaAspectx.aspectOf();
            Object[] args = {this, v, joinPoint};
            aspectx.onClick(new PddImPowerClickListenerAjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
