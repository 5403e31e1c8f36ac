/*
 * Opens the VIP promotion page when the fragment's VIP guide block is tapped. onClick hands a
 * VipGuideOnClickClosure holding this listener, the view and a join point to the NjiaAspectx
 * aspect. If the advice proceeds, onClick_aroundBody0 logs the click event and opens the promote
 * URL from the fragment's current putForwardModel.
 */
package com.brisalin.android.activity.me.fragment;

import android.view.View;

import com.brisalin.android.dot.DotLog;
import com.brisalin.android.utils.SchemeUtil;
import com.vellevan.base.aspectjx.NjiaAspectx;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class VipGuideClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart onClickJoinPoint;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("NewCommissionWithdrawalFragment.java", VipGuideClickListener.class);
        // Built once at class load and combined with the live listener and view on each click.
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.brisalin.android.activity.me.fragment.NewCommissionWithdrawalFragment$4", "android.view.View", "v", "", "void"), 309);
    }
    final NewCommissionWithdrawalFragment fragment;

    VipGuideClickListener(NewCommissionWithdrawalFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Reads putForwardModel at click time. vipGuide attaches this listener only after checking
     * that the model and its promote text are non-null.
     */
    static final void onClick_aroundBody0(VipGuideClickListener vipGuideClickListener, View v, JoinPoint joinPoint) {
        new DotLog().setEventName("click_mine_withdrawal_page_vipbutton").commit();
        SchemeUtil.schemePage(vipGuideClickListener.fragment.requireContext(), vipGuideClickListener.fragment.putForwardModel.getVipPromoteText().getUrl());
    }

    @Override
    public void onClick(View v) {
        try {
            // The state order (listener, view, join point) must match the casts in
            // VipGuideOnClickClosure.run.
            NjiaAspectx.aspectOf().onClick(new VipGuideOnClickClosure(new Object[]{this, v, Factory.makeJP(onClickJoinPoint, this, this, v)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
