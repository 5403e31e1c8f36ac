/*
 * Click listener for the dialog's second (confirm) button. Each click goes to the shared
 * NjiaAspectx aspect instead of running directly. onClick builds a join point from the static
 * clickPoint and packs {this, view, joinPoint} into an AjcClosure1. The closure is passed to the
 * aspect's onClick. The real handler, dispatchClick, runs only when that closure's run is invoked,
 * which is left to the aspect.
 */
package com.brisalin.android.live;

import android.view.View;

import com.vellevan.base.aspectjx.NjiaAspectx;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

final class PreviewStreamActivity$3$$Lambda$0 implements View.OnClickListener {
    private final PreviewStreamActivity$3 arg$1;

    PreviewStreamActivity$3$$Lambda$0(PreviewStreamActivity$3 arg$1) {
        this.arg$1 = arg$1;
    }

    /**
     * onClick的静态连接点
     */
    private static org.aspectj.lang.JoinPoint.StaticPart clickPoint = null;

    /**
     * 方法的切面
     */
    static {
        // Runs once at class load, so clickPoint is set before any onClick can reach
        // Factory.makeJP.
        initPoints();
    }

    /**
     * 初始化切面
     */
    private static void initPoints() {
        // 创建连接点工厂
        org.aspectj.runtime.reflect.Factory keeper = new org.aspectj.runtime.reflect.Factory("<Unknown>", PreviewStreamActivity$3$$Lambda$0.class);
        // 为onClick()创建静态连接点
        clickPoint = keeper.makeSJP("method-execution",
                // 参数依次为：修饰符、方法名、声明类、参数类型、参数名、异常类型、返回值类型
                keeper.makeMethodSig("1", "onClick", "com.brisalin.android.live.PreviewStreamActivity$3$$Lambda$0", "android.view.View", "arg0", "", "void"), 0);
    }

    /**
     * 点击处理，经切面闭包调用
     */
    final static void dispatchClick(PreviewStreamActivity$3$$Lambda$0 mainActivity, View view, JoinPoint joinPoint) {
        // The join point is not used here. The click is forwarded to the confirm body in
        // PreviewStreamActivity$3, which cancels the live stream.
        mainActivity.arg$1._lambda$getBtnTwoOnClickListener$0$PreviewStreamActivity$3(view);
    }

    @Override
    public void onClick(View arg0) {
        try {
            // 点击交由切面处理
            JoinPoint joinPoint = Factory.makeJP(clickPoint, this, this, arg0);
            NjiaAspectx aspectx = NjiaAspectx.aspectOf();
            Object[] args = {this, arg0, joinPoint};
            // The closure holds the listener, view and join point, so the aspect needs nothing
            // else to resume the click later.
            aspectx.onClick(new PreviewStreamActivity$3$$Lambda$0$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // The throwable is rethrown unchanged rather than wrapped, because onClick cannot
            // declare checked exceptions.
            throw rethrow(throwable);
        }
    }

    // 原样抛出受检异常
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets any Throwable escape without a throws clause. The
        // RuntimeException return type only lets callers write "throw rethrow(...)".
        throw (T) thrown;
    }
}
