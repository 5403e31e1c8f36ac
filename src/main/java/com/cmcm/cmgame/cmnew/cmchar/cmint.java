/*
 * Click listener for the search card, routed through AspectJ: onClick wraps the click in a
 * JoinPoint and a closure and passes them to NjiaAspectx's onClick, and only the closure's run
 * reaches onClick_aroundBody0 and the holder's startSearchActivity.
 */
package com.cmcm.cmgame.cmnew.cmchar;

import android.view.View;

import com.vellevan.base.aspectjx.NjiaAspectx;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class cmint implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
   final SearchCardHolder holder;

    static {
        // The field initializer above assigns null first and this block then fills ajc$tjp_0, so
        // it must stay below that declaration.
        ajc$preClinit();
    }

    cmint(SearchCardHolder holder) {
        this.holder = holder;
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("SearchCardHolder.java", cmint.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.cmcm.cmgame.cmnew.cmchar.cmint", "android.view.View", "arg0",
                        "", "void"), 0);
    }

    static final void onClick_aroundBody0(cmint listener, View arg0, JoinPoint point) {
        listener.holder.startSearchActivity();
    }

    @Override
    public void onClick(View arg0) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, arg0);
            NjiaAspectx aspectx = NjiaAspectx.aspectOf();
            Object[] args = {this, arg0, point};
            aspectx.onClick(new cmint$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            // rethrow$ throws the caught Throwable unchanged, checked or not, because its generic
            // cast is unchecked and erased.
            throw rethrow$(undeclared$);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
