/*
 * Handles taps on the bar's center image by sending resource 1 to MiddeBarModuleView.click, and
 * runs that work through AspectJ around advice. onClick creates a join point from the static part
 * set up at class load. It places itself, the view and the join point in a ClickClosure and gives
 * the closure to the NjiaAspectx aspect's onClick; when that advice proceeds, the closure calls
 * onClickBody. Any throwable is rethrown as it is.
 */
package com.brisalin.android.activity.home.view;

import android.view.View;

import com.vellevan.base.aspectjx.NjiaAspectx;
import com.vellevan.base.model.ResourceModel;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MiddeBarModuleView$3 implements View.OnClickListener {
    final MiddeBarModuleView owner;
    /**
     * This holds the same list reference that setData passes to all three listeners.
     */
    final List resourceModels;
    private static JoinPoint.StaticPart staticPart;

    static {
        initStaticPart();
    }

    private static void initStaticPart() {
        Factory factory = new Factory("MiddeBarModuleView.java", MiddeBarModuleView$3.class);
        staticPart = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.brisalin.android.activity.home.view.MiddeBarModuleView$3", "android.view.View", "v", "", "void"), 138);
    }

    MiddeBarModuleView$3(MiddeBarModuleView owner, List list) {
        this.owner = owner;
        this.resourceModels = list;
    }

    static final void onClickBody(MiddeBarModuleView$3 middeBarModuleView$3, View view, JoinPoint joinpoint) {
        // Index 1 exists only when the list has two or more entries. With fewer, setData sets this
        // image to GONE, and a gone view takes no taps.
        middeBarModuleView$3.owner.click((ResourceModel) middeBarModuleView$3.resourceModels.get(1));
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, v);

            NjiaAspectx aspectx = NjiaAspectx.aspectOf();

            Object listener = this;
            Object clickedView = v;
            Object[] closureArgs = new Object[]{listener, clickedView, joinPoint};

            aspectx.onClick(new MiddeBarModuleView$3$ClickClosure(closureArgs).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable unchecked
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
