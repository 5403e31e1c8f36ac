/*
 * Opens HotAreaActivity with BUNDLE_SOURCE set to informationMore when HotAreaView's more_tv view
 * is tapped, and runs that work through AspectJ around advice. onClick makes a join point from the
 * static part built once at class load. It packs itself, the view and that join point into a
 * ClickClosure and passes the closure to the NjiaAspectx aspect's onClick. When that advice
 * proceeds, the closure calls onClickBody.
 */
package com.brisalin.android.activity.home.view;

import android.app.Activity;
import android.view.View;

import com.brisalin.android.activity.home.HotAreaActivity;
import com.brisalin.android.utils.ActivityUtil;
import com.vellevan.base.aspectjx.NjiaAspectx;

import java.util.HashMap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class HotAreaView$1 implements View.OnClickListener {
    final HotAreaView owner;
    /**
     * The static initializer builds this, so it is set before any instance can receive a click.
     */
    private static JoinPoint.StaticPart staticPart;

    static {
        initStaticPart();
    }

    private static void initStaticPart() {
        Factory factory = new Factory("HotAreaView.java", HotAreaView$1.class);
        staticPart = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.brisalin.android.activity.home.view.HotAreaView$1", "android.view.View", "v", "", "void"), 65);
    }

    HotAreaView$1(HotAreaView owner) {
        this.owner = owner;
    }

    static final void onClickBody(HotAreaView$1 hotAreaView$1, View view, JoinPoint joinpoint) {
        HashMap bundle = new HashMap<>();
        bundle.put("BUNDLE_SOURCE", "informationMore");
        // This casts the owner's context, so the view must live in an Activity context or this
        // line throws ClassCastException.
        ActivityUtil.upActivity((Activity) hotAreaView$1.owner.context, HotAreaActivity.class, bundle);
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, v);

            NjiaAspectx aspectx = NjiaAspectx.aspectOf();

            Object listener = this;
            Object clickedView = v;
            Object[] closureArgs = new Object[]{listener, clickedView, joinPoint};

            aspectx.onClick(new HotAreaView$1$ClickClosure(closureArgs).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable unchecked
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
