/*
 * Handles taps on the bar's right image by giving resource 2 to MiddeBarModuleView.click, and runs
 * that work through AspectJ around advice. onClick forms a join point from a static part made once
 * when the class loads. It bundles itself, the view and the join point into a ClickClosure and
 * passes the closure to the NjiaAspectx aspect's onClick, whose proceed step runs onClickBody.
 * Throwables propagate without being wrapped.
 */
package com.brisalin.android.activity.home.view;

import android.view.View;

import com.vellevan.base.aspectjx.NjiaAspectx;
import com.vellevan.base.model.ResourceModel;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MiddeBarModuleView$4 implements View.OnClickListener {
    final MiddeBarModuleView owner;
    /**
     * This is the shared list from setData; the listener keeps a reference to it rather than a
     * copy.
     */
    final List resourceModels;
    private static JoinPoint.StaticPart staticPart;

    static {
        initStaticPart();
    }

    private static void initStaticPart() {
        Factory factory = new Factory("MiddeBarModuleView.java", MiddeBarModuleView$4.class);
        staticPart = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.brisalin.android.activity.home.view.MiddeBarModuleView$4", "android.view.View", "v", "", "void"), 144);
    }

    MiddeBarModuleView$4(MiddeBarModuleView owner, List list) {
        this.owner = owner;
        this.resourceModels = list;
    }

    static final void onClickBody(MiddeBarModuleView$4 middeBarModuleView$4, View view, JoinPoint joinpoint) {
        // Index 2 exists only when the list has three or more entries. Otherwise setData sets the
        // right image to GONE, so it cannot be tapped.
        middeBarModuleView$4.owner.click((ResourceModel) middeBarModuleView$4.resourceModels.get(2));
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, v);

            NjiaAspectx aspectx = NjiaAspectx.aspectOf();

            Object listener = this;
            Object clickedView = v;
            Object[] closureArgs = new Object[]{listener, clickedView, joinPoint};

            aspectx.onClick(new MiddeBarModuleView$4$ClickClosure(closureArgs).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable unchecked
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
