/*
 * Handles taps on the bar's left image by passing resource 0 to MiddeBarModuleView.click, and runs
 * that work through AspectJ around advice. onClick builds a join point from a static part created
 * once at class load. It wraps itself, the view and the join point in a ClickClosure and hands the
 * closure to the NjiaAspectx aspect's onClick; when that advice proceeds, it runs onClickBody.
 * Throwables pass through without being wrapped.
 */
package com.brisalin.android.activity.home.view;

import android.view.View;

import com.vellevan.base.aspectjx.NjiaAspectx;
import com.vellevan.base.model.ResourceModel;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MiddeBarModuleView$2 implements View.OnClickListener {
    final MiddeBarModuleView owner;
    /**
     * This is the list that setData received; a later setData call attaches new listeners instead
     * of changing this one.
     */
    final List resourceModels;
    private static JoinPoint.StaticPart staticPart;

    static {
        initStaticPart();
    }

    private static void initStaticPart() {
        Factory factory = new Factory("MiddeBarModuleView.java", MiddeBarModuleView$2.class);
        staticPart = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.brisalin.android.activity.home.view.MiddeBarModuleView$2", "android.view.View", "v", "", "void"), 132);
    }

    MiddeBarModuleView$2(MiddeBarModuleView owner, List list) {
        this.owner = owner;
        this.resourceModels = list;
    }

    static final void onClickBody(MiddeBarModuleView$2 middeBarModuleView$2, View view, JoinPoint joinpoint) {
        // setData attaches this listener only after it has checked that the list holds at least
        // one entry, so get(0) has an element at that point.
        middeBarModuleView$2.owner.click((ResourceModel) middeBarModuleView$2.resourceModels.get(0));
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, v);

            NjiaAspectx aspectx = NjiaAspectx.aspectOf();

            Object listener = this;
            Object clickedView = v;
            Object[] closureArgs = new Object[]{listener, clickedView, joinPoint};

            aspectx.onClick(new MiddeBarModuleView$2$ClickClosure(closureArgs).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable unchecked
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
