/*
 * Click listener for one tab of a SimpleTabView that routes each click through NjiaAspectx before
 * the tab switch. onClick packs itself, the view and a join point for this method into a
 * SimpleTabView$1$AjcClosure1 and hands it to the aspect's onClick. The tab switch in
 * onClick_aroundBody0 runs only when that closure is run. The join point's static part is built
 * once, when the class loads.
 */
package com.brisalin.android.view;

import android.view.View;

import com.vellevan.base.aspectjx.NjiaAspectx;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SimpleTabView$1 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0;
    final SimpleTabView tabView;
    final int index;

    static {
        ajc$preClinit();
    }

    SimpleTabView$1(SimpleTabView tabView, int i) {
        this.tabView = tabView;
        this.index = i;
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("SimpleTabView.java", SimpleTabView$1.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.brisalin.android.view.SimpleTabView$1", "android.view.View", "view", "", "void"), 94);
    }

    static final void onClick_aroundBody0(SimpleTabView$1 simpleTabView$1, View view, JoinPoint joinPoint) {
        // Selects the tab at this listener's index and notifies the tab listener.
        simpleTabView$1.tabView.tabClick(simpleTabView$1.index, true);
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, (Object) this, (Object) this, view);
            NjiaAspectx aspectOf = NjiaAspectx.aspectOf();
            Object[] objArr = new Object[]{this, view, makeJP};
            aspectOf.onClick(new SimpleTabView$1$AjcClosure1(objArr).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
