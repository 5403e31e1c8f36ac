/*
 * Click listener for the card's action text. The click is not handled directly: it is wrapped in
 * an AspectJ join point and closure and handed to NjiaAspectx's onClick advice. When the closure
 * runs, the body passes the stored uri to the holder's openUri and then calls reportClick.
 */
package com.cmcm.cmgame.cmnew.cmnew;

import android.net.Uri;
import android.view.View;

import com.vellevan.base.aspectjx.NjiaAspectx;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class cmnew implements View.OnClickListener {
    /**
     * Static join-point description, built once by the static initializer and shared by every
     * click.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final OneThreeCardHolder holder;
    final Uri uri;

    static {
        ajc$preClinit();
    }

    cmnew(OneThreeCardHolder holder, Uri uri) {
        this.holder = holder;
        this.uri = uri;
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("OneThreeCardHolder.java", cmnew.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.cmcm.cmgame.cmnew.cmnew.cmnew", "android.view.View", "arg0",
                        "", "void"), 0);
    }

    static final void onClick_aroundBody0(cmnew listener, View arg0, JoinPoint joinPoint) {
        // openUri runs before the report, so an exception from it skips reportClick.
        listener.holder.openUri(listener.uri);

        listener.holder.reportClick();
    }

    @Override
    public void onClick(View arg0) {
        // 点击经 NjiaAspectx 切面环绕执行
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, arg0);
            NjiaAspectx aspectx = NjiaAspectx.aspectOf();
            Object[] args = {this, arg0, joinPoint};
            // The body runs only through this closure's run method, as invoked from the advice.
            aspectx.onClick(new cmnew$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The generic cast is erased, so any Throwable, checked or not, is rethrown unchanged; the
     * return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
