/*
 * Tap handler for the hint popup's go view. onClick passes a closure and its join point to the
 * aspect's onClick. onClick_aroundBody0, which sets the popup GONE, is reached through that
 * closure's run.
 */
package com.brisalin.android.activity.goods.view;

import android.view.View;

import com.vellevan.base.aspectjx.NjiaAspectx;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class HintPopupView$1 implements View.OnClickListener {
    static {
        // Fills ajc$tjp_0 when the class loads, before any onClick needs it.
        ajc$preClinit();
    }

    HintPopupView$1(HintPopupView hintPopupView) {
        this.hintPopupView = hintPopupView;
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("HintPopupView.java", HintPopupView$1.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.brisalin.android.activity.goods.view.HintPopupView$1", "android.view.View", "v", "", "void"), 42);
    }

    static final void onClick_aroundBody0(HintPopupView$1 listener, View view, JoinPoint joinPoint) {
        listener.hintPopupView.setVisibility(View.GONE);
    }

    public void onClick(View v) {
        try {
            NjiaAspectx.aspectOf().onClick(new HintPopupView$1$AjcClosure1(new Object[]{this, v, Factory.makeJP(ajc$tjp_0, this, this, v)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Throwables from the aspect leave unchanged, checked ones included, though onClick
            // declares none.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * The popup this listener hides.
     */
    final HintPopupView hintPopupView;
    private static JoinPoint.StaticPart ajc$tjp_0;
}
