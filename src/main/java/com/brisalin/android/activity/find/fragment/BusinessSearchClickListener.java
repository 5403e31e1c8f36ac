/*
 * Handles taps on the search bar of BusinessSchoolFragment by sending them through the NjiaAspectx
 * click advice. onClick turns the static part prepared at class load into a join point. It wraps
 * this listener, the view and that join point in a BusinessSearchClickClosure for the aspect's
 * onClick. The logging and navigation in onClickBody run only through that closure's run.
 */
package com.brisalin.android.activity.find.fragment;

import android.view.View;

import com.brisalin.android.activity.find.SearchArticleListActivity;
import com.brisalin.android.dot.DotLog;
import com.brisalin.android.utils.ActivityUtil;
import com.vellevan.base.aspectjx.NjiaAspectx;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class BusinessSearchClickListener implements View.OnClickListener {

    final BusinessSchoolFragment owner;

    BusinessSearchClickListener(BusinessSchoolFragment owner) {
        this.owner = owner;
    }

    /**
     * This is filled once by the static block, so makeJP never receives null.
     */
    private static JoinPoint.StaticPart clickJoinPoint = null;

    static {
        initJoinPoint();
    }

    private static void initJoinPoint() {
        Factory factory = new Factory("BusinessSchoolFragment.java", BusinessSearchClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.brisalin.android.activity.find.fragment.BusinessSchoolFragment$2", "android.view.View", "v", "", "void"), 111);
    }

    static final void onClickBody(final BusinessSearchClickListener listener, View v, final JoinPoint joinPoint) {
        // The event is logged before the search screen opens.
        new DotLog().setEventName("click_businessschool_module_serachtab").commit();
        // The owner's activity is the starting context, so the owner must be attached when the tap
        // runs.
        ActivityUtil.upActivity(listener.owner.getActivity(), SearchArticleListActivity.class);

    }

    @Override
    public void onClick(View v) {
        try {
            final JoinPoint joinPoint = Factory.makeJP(BusinessSearchClickListener.clickJoinPoint, this, this, v);
            NjiaAspectx aspectx = NjiaAspectx.aspectOf();
            Object[] closureState = new Object[]{this, v, joinPoint};
            aspectx.onClick(new BusinessSearchClickClosure(closureState).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Any throwable, checked ones included, reaches the caller of onClick unchanged.
            throw rethrow(thrown);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
