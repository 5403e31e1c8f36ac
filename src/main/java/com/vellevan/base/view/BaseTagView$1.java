/*
 * Click listener that each BaseTagView child gets, carrying the tag's index. onClick packs this
 * listener, the view and a join point into a closure and hands it to NjiaAspectx.onClick as around
 * advice. The body in onClick_aroundBody0 runs only when that advice runs the closure.
 */
package com.vellevan.base.view;

import android.view.View;

import com.vellevan.base.aspectjx.NjiaAspectx;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class BaseTagView$1 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final BaseTagView tagView;
    final int position;

    static {
        ajc$preClinit();
    }

    BaseTagView$1(BaseTagView tagView, int position) {
        this.tagView = tagView;
        this.position = position;
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("BaseTagView.java", BaseTagView$1.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.vellevan.base.view.BaseTagView$1", "android.view.View", "v", "", "void"), 91);
    }

    /**
     * Reads mListener when the click happens, so a listener set after the adapter still gets
     * clicks. With none set, the click does nothing.
     */
    static final void onClick_aroundBody0(BaseTagView$1 listener, View v, JoinPoint joinPoint) {
        if (listener.tagView.mListener != null) {
            listener.tagView.mListener.itemClick(listener.position);
        }
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this, v);
            NjiaAspectx aspectOf = NjiaAspectx.aspectOf();
            aspectOf.onClick(new BaseTagView$1$AjcClosure1(new Object[]{this, v, makeJP}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // 将受检异常原样抛出
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the unchecked cast lets any
        // throwable, checked or not, pass out unchanged.
        throw (T) thrown;
    }
}
