/*
 * Opens the cloud account page when the identity-verification popup from the withdrawal fragment
 * is tapped. onClick wraps this listener, the view and a join point in a
 * ChangeCloudAccountClickListenerClosure and passes it to the NjiaAspectx aspect. If the advice
 * proceeds, onClick_aroundBody0 calls the fragment's changeCloudAccount.
 */
package com.brisalin.android.activity.me.fragment;

import android.view.View;

import com.vellevan.base.aspectjx.NjiaAspectx;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ChangeCloudAccountClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart onClickJoinPoint;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("NewCommissionWithdrawalFragment.java", ChangeCloudAccountClickListener.class);
        // The static part is built once at class load. Each click combines it with the live
        // listener and view in Factory.makeJP.
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.brisalin.android.activity.me.fragment.NewCommissionWithdrawalFragment$WithdrawalClickListener$3", "android.view.View", "v", "", "void"), 491);
    }
    final NewCommissionWithdrawalFragment fragment;

    ChangeCloudAccountClickListener(NewCommissionWithdrawalFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * This is the real click body. It runs only through the closure and ignores both the view and
     * the join point.
     */
    static final void onClick_aroundBody0(ChangeCloudAccountClickListener changeCloudAccountClickListener, View v, JoinPoint joinPoint) {
        changeCloudAccountClickListener.fragment.changeCloudAccount();
    }

    @Override
    public void onClick(View v) {
        try {
            // The state order here (listener, view, join point) must match the casts in
            // ChangeCloudAccountClickListenerClosure.run.
            NjiaAspectx.aspectOf().onClick(new ChangeCloudAccountClickListenerClosure(new Object[]{this, v, Factory.makeJP(onClickJoinPoint, this, this, v)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged. The
        // RuntimeException return type exists only so callers can write throw.
        throw (T) thrown;
    }
}
