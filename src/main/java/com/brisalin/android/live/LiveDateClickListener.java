/*
 * Click listener for the statistics button on the live screen. Each click becomes an AspectJ join
 * point that is passed to NjiaAspectx.onClick. If the aspect proceeds, the closure calls
 * invokeOnClick, which runs the activity's onOverDataClick. The static part describing onClick is
 * built in the static block, before any click can use it.
 */
package com.brisalin.android.live;

import android.view.View;

import com.vellevan.base.aspectjx.NjiaAspectx;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

final class LiveDateClickListener implements View.OnClickListener {

    private final AVStreamingActivity activity;
    private static JoinPoint.StaticPart clickStaticPart = null;
    private static void initClickStaticPart() {
        Factory factory = new Factory("<Unknown>", LiveDateClickListener.class);
        clickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.brisalin.android.live.AVStreamingActivity$$Lambda$0", "android.view.View", "arg0", "", "void"), 0);
    }

    /**
     * Holds the activity whose onOverDataClick is finally called.
     */
    LiveDateClickListener(AVStreamingActivity activity) {
        this.activity = activity;
    }

    //切面放行后执行 activity.onOverDataClick(v)
    static final void invokeOnClick(LiveDateClickListener lambda, View v, JoinPoint joinPoint) {
        lambda.activity.onOverDataClick(v);
    }

    @Override
    public void onClick(View v) {
        // The state array order (listener, view, join point) must match the casts in the closure's
        // run.
        try {
            //获取对应的切面
            NjiaAspectx aspectOf = NjiaAspectx.aspectOf();
            //环绕外壳类 linkClosureAndJoinPoint 获得切片
            ProceedingJoinPoint linkClosureAndJoinPoint = new LiveDateClickListener$ClickClosure(new Object[]{this, v, Factory.makeJP(clickStaticPart, this, this, v)}).linkClosureAndJoinPoint(69648);
            //在此处拦截住当前的这个方法 交给切面处理
            aspectOf.onClick(linkClosureAndJoinPoint);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Rethrows any throwable unchecked; the erased T lets checked exceptions through, and the
     * return type lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        //创建一个切面切片
        initClickStaticPart();
    }
}
