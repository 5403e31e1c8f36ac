package com.brisalin.android.dialog;

import android.view.View;

import com.vellevan.base.aspectjx.NjiaAspectx;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Close button handler for the loading dialog, sent through the click aspect.
 */
class CloseClickListener implements View.OnClickListener {

    private static JoinPoint.StaticPart clickJoinPoint = null;
    final GoodsDetailWaittingDialog dialog;

    static {
        initJoinPoint();
    }

    //点击切面使用的静态连接点
    private static void initJoinPoint() {
        Factory factory = new Factory("GoodsDetailWaittingDialog.java", CloseClickListener.class);
        // Keeps the anonymous class signature so that aspect matching by name still holds.
        clickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.brisalin.android.dialog.GoodsDetailWaittingDialog$1",
                        "android.view.View", "v", "", "void"), 74);
    }

    CloseClickListener(GoodsDetailWaittingDialog dialog){
        this.dialog = dialog;
    }

    /**
     * Dismissing triggers onDestroyView, which posts CloseLoadingEvent.
     */
    static final void handleClick(CloseClickListener listener, View v, JoinPoint point) {
        listener.dialog.dismiss();
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint point = Factory.makeJP(clickJoinPoint, this, this, v);
            NjiaAspectx aspectx = NjiaAspectx.aspectOf();
            Object[] state = {this, v, point};
            // The aspect may swallow the click; handleClick runs only if it proceeds.
            aspectx.onClick(new CloseClickListenerAjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    //原样抛出异常，不做包装
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
