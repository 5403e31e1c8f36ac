/*
 * Back-button click handler for RefuelAddressActivity whose body runs only through the NjiaAspectx
 * aspect. onClick builds an AspectJ JoinPoint from the static part prepared once in the static
 * initializer. It wraps the listener, view and join point in a RefuelAddressOnClickClosure and
 * passes that to NjiaAspectx.onClick. If the aspect proceeds, the closure calls onClickAroundBody,
 * which finishes the activity. Any Throwable from the aspect is rethrown unchecked through
 * sneakyThrow.
 */
package com.brisalin.android.activity.home;

import android.view.View;

import com.vellevan.base.aspectjx.NjiaAspectx;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class RefuelAddressOnClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart onClickJoinPoint = null;

    static {
        initJoinPoint();
    }

    final RefuelAddressActivity activity;

    RefuelAddressOnClickListener(RefuelAddressActivity activity) {
        this.activity = activity;
    }

    private static void initJoinPoint() {
        Factory factory = new Factory("RefuelAddressActivity.java", RefuelAddressOnClickListener.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.brisalin.android.activity.home.RefuelAddressActivity$2", "android.view.View", "v", "", "void"), 160);
    }

    static final void onClickAroundBody(RefuelAddressOnClickListener listener, View v, JoinPoint jointPoint) {
        listener.activity.finish();
    }

    @Override
    public void onClick(View v) {
        // 点击事件交由 NjiaAspectx 切面处理
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
            NjiaAspectx njiaAspectx = NjiaAspectx.aspectOf();
            // The order must match the indices the closure reads: 0 listener, 1 view, 2 join
            // point.
            Object[] arrayOfJoinPoint = new Object[]{this, v, joinPoint};
            njiaAspectx.onClick(new RefuelAddressOnClickClosure(arrayOfJoinPoint).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
