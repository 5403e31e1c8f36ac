/*
 * Click handler for the tracking-number copy button on the logistics screen. It passes the order's
 * tracking number to CommonUtil.copy, routing each click through an AspectJ aspect. The static
 * initializer prepares one join-point static part. Each click wraps this listener, the view and a
 * fresh join point in a LogisticsDetailsOnClickClosure for the aspect's onClick advice, whose
 * proceeding calls onClickBody.
 */
package com.brisalin.android.activity.order;

import android.text.TextUtils;
import android.view.View;

import com.brisalin.android.utils.CommonUtil;
import com.vellevan.base.aspectjx.NjiaAspectx;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class LogisticsDetailsCopyListener implements View.OnClickListener{

    final LogisticsDetailsActivity activity;
    static {
        // Runs once at class load, so onClickJoinPoint is ready before the first click.
        preClinit();
    }

    private static void preClinit() {
        Factory factory = new Factory("LogisticsDetailsActivity.java", LogisticsDetailsCopyListener.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.brisalin.android.activity.order.LogisticsDetailsActivity$1", "android.view.View", "v", "", "void"), 92);
    }

    LogisticsDetailsCopyListener(LogisticsDetailsActivity activity) {
        this.activity = activity;
    }

    // Assigned by preClinit() in the static block above; no initializer so it is not reset afterwards
    private static JoinPoint.StaticPart onClickJoinPoint;

    static final void onClickBody(LogisticsDetailsCopyListener listener, View view, JoinPoint point) {
        // Reads orderInfo that the activity set in init; only a non-empty tracking number is
        // copied, otherwise the click does nothing.
        if (!TextUtils.isEmpty(listener.activity.orderInfo.getLogisticsOrderNo())) {
            CommonUtil.copy(listener.activity, listener.activity.orderInfo.getLogisticsOrderNo(), true);
        }
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint point = Factory.makeJP(onClickJoinPoint, this, this, view);
            NjiaAspectx aspectx = NjiaAspectx.aspectOf();
            Object[] state = new Object[]{this, view, point};
            // The closure casts slot 0 to the listener, slot 1 to the view and slot 2 to the join
            // point, so this order must stay.
            aspectx.onClick(new LogisticsDetailsOnClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Lets any throwable from the advice escape unchanged, even a checked one that onClick
            // cannot declare.
            throw rethrow(throwable);
        }
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
