/*
 * Listener for the first button of the stop-broadcast dialog. Each click becomes an AspectJ join
 * point passed to NjiaAspectx.onClick. If the aspect proceeds, the closure calls
 * invokeBtnOneClick, which has the dialog model dismiss the dialog. The static part describing
 * onClick is built once in the static block, before any click can use it.
 */
package com.brisalin.android.live;

import android.view.View;

import com.vellevan.base.aspectjx.NjiaAspectx;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

final class StopLiveCancelClickListener implements View.OnClickListener {

    private final StopLiveDialogModel activity;
    private static JoinPoint.StaticPart clickStaticPart = null;
    private static void initClickStaticPart() {
        Factory factory = new Factory("<Unknown>", StopLiveCancelClickListener.class);
        clickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.brisalin.android.live.AVStreamingActivity$2$$Lambda$0", "android.view.View", "arg0", "", "void"), 0);
    }

    /**
     * Holds the dialog model whose dismissStopDialog is finally called.
     */
    StopLiveCancelClickListener(StopLiveDialogModel activity) {
        this.activity = activity;
    }

    //切面放行后执行 activity.dismissStopDialog(v)
    static final void invokeBtnOneClick(StopLiveCancelClickListener lambda, View v, JoinPoint joinPoint) {
        lambda.activity.dismissStopDialog(v);
    }

    @Override
    public void onClick(View v) {
        // The state array order (listener, view, join point) must match the casts in the closure's
        // run.
        try {
            //1、获取切面对象
            NjiaAspectx aspectOf = NjiaAspectx.aspectOf();
            //2、通过环绕外壳类获得当前方法的切片
            ProceedingJoinPoint linkClosureAndJoinPoint = new StopLiveCancelClickListener$ClickClosure(new Object[]{this, v, Factory.makeJP(clickStaticPart, this, this, v)}).linkClosureAndJoinPoint(69648);
            //3、在此处拦截住当前的这个方法 交给切面处理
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
