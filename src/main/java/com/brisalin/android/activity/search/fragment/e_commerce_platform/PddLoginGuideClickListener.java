/*
 * Handles the button on the not-logged-in guide that PddResultFragment binds in refreshPage. The
 * tap passes through NjiaAspectx the same way as in PddImPowerClickListener: a join point and a
 * closure are built, and onClickBody runs only when the closure runs. onClickBody opens the login
 * page with a PddLoginGuideLoginCallBack. After login succeeds, that callback hides the guide and
 * searches, and it uses refreshType to decide whether a progress dialog shows.
 */
package com.brisalin.android.activity.search.fragment.e_commerce_platform;

import android.view.View;

import com.vellevan.base.aspectjx.NjiaAspectx;
import com.vellevan.base.login_intercept.LoginExcessiveUtil;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class PddLoginGuideClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final PddResultFragment fragment;
    /**
     * Type of the refreshPage call that showed the guide, kept so the search after login follows
     * the same progress-dialog rule as that refresh.
     */
    final String refreshType;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("PddResultFragment.java", PddLoginGuideClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                        "com.brisalin.android.activity.search.fragment.e_commerce_platform.PddLoginGuideClickListener",
                        "android.view.View", "v", "", "void"), 301);
    }

    PddLoginGuideClickListener(PddResultFragment fragment, String refreshType) {
        this.fragment = fragment;
        this.refreshType = refreshType;
    }

    static final void onClickBody(PddLoginGuideClickListener listener, View v, JoinPoint joinPoint) {
        LoginExcessiveUtil.Companion.toLoginPage(new PddLoginGuideLoginCallBack(listener), true);
    }

    @Override
    public void onClick(View v) {
        //点击事件交由 NjiaAspectx 切面处理
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            NjiaAspectx aspectx = NjiaAspectx.aspectOf();
            Object[] args = {this, v, joinPoint};
            aspectx.onClick(new PddLoginGuideClickListenerAjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
