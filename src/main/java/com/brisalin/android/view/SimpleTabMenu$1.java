/*
 * Handles clicks for one SimpleTabMenu tab and holds the menu and that tab's index. onClick builds
 * an AspectJ join point for its own execution and passes a closure to NjiaAspectx.onClick. The tab
 * selection in onClickAdvice runs only when that closure's run method is invoked.
 */
package com.brisalin.android.view;

import android.view.View;

import com.vellevan.base.aspectjx.NjiaAspectx;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 条目点击事件
 */
class SimpleTabMenu$1 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    final SimpleTabMenu this$0;

    final int val$i;

    static {
        // The static join-point description is built once, when the class loads, and reused for
        // every click.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("SimpleTabMenu.java", SimpleTabMenu$1.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.brisalin.android.view.SimpleTabMenu$1", "android.view.View", "view", "", "void"), 63);
    }

    SimpleTabMenu$1(SimpleTabMenu menu, int index) {
        this.this$0 = menu;
        this.val$i = index;
    }

    // Original click body, run by the aspect through the closure
    static final void onClickAdvice(SimpleTabMenu$1 listener, View view, JoinPoint joinPoint) {
        // Selects this listener's tab, which recolors all tabs and notifies the menu's
        // TabClickListener.
        listener.this$0.tabClick(listener.val$i);
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            NjiaAspectx aspectx = NjiaAspectx.aspectOf();
            Object[] args = {this, view, joinPoint};
            aspectx.onClick(new SimpleTabMenu$1$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            // Any throwable from the aspect, including a checked one, propagates unchanged rather
            // than being wrapped.
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
