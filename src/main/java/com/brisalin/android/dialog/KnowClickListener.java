/*
 * Routes clicks on the acknowledge view through the NjiaAspectx aspect as an AspectJ join point
 * wrapped in a closure. The closure's run calls onClickAroundBody0, which dismisses the dialog
 * held in VipGetInventCodeDialog's static field.
 */
package com.brisalin.android.dialog;

import android.view.View;

import com.vellevan.base.aspectjx.NjiaAspectx;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class KnowClickListener implements View.OnClickListener {

    final VipGetInventCodeDialog owner;

    KnowClickListener(final VipGetInventCodeDialog owner) {
        this.owner = owner;
    }

    /**
     * Static join point description, set once by the static initializer before any onClick.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    private static void preClinit() {
        Factory factory = new Factory("VipGetInventCodeDialog.java", KnowClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.brisalin.android.dialog.KnowClickListener", "android.view.View", "v", "", "void"), 44);
    }

    static {
        preClinit();
    }

    /**
     * Dismisses without a null check, so getInstance must have stored a dialog before this runs.
     */
    static final void onClickAroundBody0(KnowClickListener listener, View view, JoinPoint point) {
        VipGetInventCodeDialog.dialog.dismiss();
    }

    // The click is routed through the aspect, which runs onClickAroundBody0 via the closure.
    public void onClick(View v) {
        try {
            JoinPoint point = Factory.makeJP(KnowClickListener.ajc$tjp_0, this, this, v);
            NjiaAspectx aspectInstance = NjiaAspectx.aspectOf();
            // The order must match the casts in KnowClickListenerAjcClosure1.run.
            Object[] state = new Object[]{this, v, point};
            aspectInstance.onClick(new KnowClickListenerAjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Throws the throwable unchanged because the cast is erased. The return type only lets callers
     * write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
