/*
 * Click listener for EmptyView's refresh button. onClick wraps this listener, the view and a join
 * point into a closure and hands it to NjiaAspectx.onClick as around advice. The body in
 * onClick_aroundBody0 runs only when that advice runs the closure.
 */
package com.vellevan.base.view;

import android.view.View;

import com.vellevan.base.aspectjx.NjiaAspectx;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class EmptyView$1 implements View.OnClickListener {
    /**
     * Built once in the static initializer and shared by every instance; makeJP combines it with
     * this listener and the clicked view.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final EmptyView emptyView;

    static {
        ajc$preClinit();
    }

    EmptyView$1(EmptyView emptyView) {
        this.emptyView = emptyView;
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("EmptyView.java", EmptyView$1.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.vellevan.base.view.EmptyView$1", "android.view.View", "v", "", "void"), 60);
    }

    static final void onClick_aroundBody0(EmptyView$1 listener, View v, JoinPoint joinPoint) {
        // Without a reload listener, the click neither shows loading nor reloads.
        if (null == listener.emptyView.reloadListener) {
            return;
        }
        // Loading is shown first, so any state that onReload sets wins.
        listener.emptyView.showLoading();
        listener.emptyView.reloadListener.onReload();
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this, v);
            NjiaAspectx aspectOf = NjiaAspectx.aspectOf();
            aspectOf.onClick(new EmptyView$1$AjcClosure1(new Object[]{this, v, makeJP}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // 将受检异常原样抛出
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
