/*
 * Click listener for the money_text view. Each click is wrapped in a closure and sent to the
 * NjiaAspectx advice, which decides whether onClick_aroundBody0 runs. That body reads a link from
 * the app config held by ConfigUtil and opens CustomWebViewActivity only when the link is present.
 * The listener holds the owning activity, which the web view start needs as its context.
 */
package com.brisalin.android.activity.me;

import android.text.TextUtils;
import android.view.View;

import com.brisalin.android.activity.webview.CustomWebViewActivity;
import com.brisalin.android.utils.ConfigUtil;
import com.vellevan.base.aspectjx.NjiaAspectx;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class RevenueRecordActivity$3 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final RevenueRecordActivity activity;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("RevenueRecordActivity.java", RevenueRecordActivity$3.class);
        // Shared static join-point description. ajc$preClinit fills it before any instance exists,
        // so it is non-null by the time onClick runs.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.brisalin.android.activity.me.RevenueRecordActivity$3", "android.view.View", "v", "", "void"), 108);
    }

    RevenueRecordActivity$3(RevenueRecordActivity revenueRecordActivity) {
        this.activity = revenueRecordActivity;
    }

    @Override
    public void onClick(View v) {
        try {
            NjiaAspectx.aspectOf().onClick(new RevenueRecordActivity$3$AjcClosure1(new Object[]{this, v, Factory.makeJP(ajc$tjp_0, this, (Object) this, v)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onClick_aroundBody0(RevenueRecordActivity$3 listener, View v, JoinPoint thisJoinPoint) {
        // TextUtils.isEmpty is true for both null and "", so a missing withdraw-problem link makes
        // the click do nothing. The config is read again on the next line rather than cached.
        if (!TextUtils.isEmpty(ConfigUtil.getInstance().getAppConfigInfo().getWithdrawProblem())) {
            // The second argument is passed as an empty string, and the final flag is false.
            CustomWebViewActivity.startActivity(listener.activity, "", ConfigUtil.getInstance().getAppConfigInfo().getWithdrawProblem(), false);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Sneaky rethrow: the cast is unchecked at runtime, so the original throwable propagates
        // unchanged.
        throw (T) thrown;
    }
}
