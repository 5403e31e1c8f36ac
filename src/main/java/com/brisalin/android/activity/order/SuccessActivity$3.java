/*
 * Click listener for the copy-WeChat text on the success screen. onClick wraps the real body in a
 * closure with a join point and hands it to the aspect's onClick advice, which can run the body
 * through the closure. The body copies the customer-service WeChat id from the app config using
 * the activity as context.
 */
package com.brisalin.android.activity.order;

import android.text.TextUtils;
import android.view.View;

import com.brisalin.android.utils.CommonUtil;
import com.brisalin.android.utils.ConfigUtil;
import com.vellevan.base.aspectjx.NjiaAspectx;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SuccessActivity$3 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final SuccessActivity this$0;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("SuccessActivity.java", SuccessActivity$3.class);
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.brisalin.android.activity.order.SuccessActivity$3", "android.view.View", "v", "", "void"), 82);
    }

    SuccessActivity$3(SuccessActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public void onClick(View v) {
        try {
            // The state array order (listener, view, join point) must match the casts in the
            // closure's run method.
            NjiaAspectx.aspectOf().onClick(new SuccessActivity$3$AjcClosure1(new Object[]{this, v, Factory.makeJP(ajc$tjp_0, this, this, v)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    static final void onClick_aroundBody0(SuccessActivity$3 listener, View v, JoinPoint joinPoint) {
        // A missing config object or an empty WeChat id makes the click a no-op. The config is
        // read again on each click, so a value loaded after the screen opened is still used.
        if (ConfigUtil.getInstance().getAppConfigInfo() != null && !TextUtils.isEmpty(ConfigUtil.getInstance().getAppConfigInfo().getCustomServiceWechat())) {
            CommonUtil.copy(listener.this$0, ConfigUtil.getInstance().getAppConfigInfo().getCustomServiceWechat(), true);
        }
    }

    // Rethrows any throwable unchecked
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
