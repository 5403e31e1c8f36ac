/*
 * Routes clicks on the dismiss area through the NjiaAspectx aspect by building an AspectJ join
 * point and a closure. When the closure runs, onClickAroundBody0 dismisses the dialog held in
 * VipGetInventCodeDialog's static field.
 */
package com.brisalin.android.dialog;

import android.view.View;

import com.vellevan.base.aspectjx.NjiaAspectx;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class DismissClickListener implements View.OnClickListener {

    final VipGetInventCodeDialog owner;

    DismissClickListener(final VipGetInventCodeDialog owner) {
        this.owner = owner;
    }

    /**
     * Static description of the onClick join point. The static initializer fills it through
     * preClinit, so it is set before any click.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    private static void preClinit() {
        Factory factory = new Factory("VipGetInventCodeDialog.java", DismissClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.brisalin.android.dialog.DismissClickListener", "android.view.View", "v", "", "void"), 51);
    }

    static {
        preClinit();
    }

    /**
     * Skips dismissal when getInstance has not yet stored a dialog.
     */
    static final void onClickAroundBody0(DismissClickListener listener, View view, JoinPoint point) {
        if (VipGetInventCodeDialog.dialog != null) {
            VipGetInventCodeDialog.dialog.dismiss();
        }
    }

    // The click is routed through the aspect, which runs onClickAroundBody0 via the closure.
    public void onClick(View v) {
        try {
            JoinPoint point = Factory.makeJP(DismissClickListener.ajc$tjp_0, this, this, v);
            NjiaAspectx aspectInstance = NjiaAspectx.aspectOf();
            // The order must match the casts in DismissClickListenerAjcClosure1.run: listener,
            // view, join point.
            Object[] state = new Object[]{this, v, point};
            aspectInstance.onClick(new DismissClickListenerAjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Rethrows any throwable unchanged, checked or not, since the cast to T is erased. It never
     * returns; the return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
