/*
 * Handles clicks on one bottom tab of RefuelActivity, bound to that tab's position. A click goes
 * to the click aspect inside a closure. When the aspect runs it, onClickAroundBody logs a
 * tab-click event and asks the activity to show the fragment for that position. The static join
 * point is built once, when the class loads.
 */
package com.brisalin.android.activity.home;

import android.view.View;

import com.brisalin.android.dot.DotLog;
import com.vellevan.base.aspectjx.NjiaAspectx;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class RefuelActivity$TabClickListener implements View.OnClickListener {
    final RefuelActivity activity;
    /**
     * Index into refuelIds in RefuelActivity: 0 is the discounts tab and 1 the orders tab.
     */
    final int position;

    RefuelActivity$TabClickListener(RefuelActivity refuelactivity, int position) {
        this.activity = refuelactivity;
        this.position = position;
    }

    static final void onClickAroundBody(RefuelActivity$TabClickListener tab, View view, JoinPoint joinpoint) {
        // Position 1 logs one tab title and every other position logs the other.
        if (tab.position == 1) {
            (new DotLog())
                    .setEventName("click_refueling_activity_bottom_tab")
                    .add("tab_title", "\u6211\u7684")
                    .commit();
        } else {
            (new DotLog())
                    .setEventName("click_refueling_activity_bottom_tab")
                    .add("tab_title", "\u4f18\u60e0\u52a0\u6cb9")
                    .commit();
        }
        // The fragment switch follows the log in both branches.
        tab.activity.showFragment(tab.position);
    }

    // The click is handed to the click aspect, which runs onClickAroundBody through the closure.
    @Override
    public void onClick(View view) {
        try {
            // The join point takes the listener as both this and target and the view as its one
            // argument.
            JoinPoint joinpoint = Factory.makeJP(onClickJoinPoint, this, this, view);
            NjiaAspectx aspectx = NjiaAspectx.aspectOf();
            Object[] args = {this, view, joinpoint};
            aspectx.onClick(new RefuelActivity$TabClickListener$OnClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable rethrow) throws T {
        // Throws the original throwable unchecked through the generic cast.
        throw (T) rethrow;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("RefuelActivity.java", RefuelActivity$TabClickListener.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.brisalin.android.activity.home.RefuelActivity$1", "android.view.View", "v", "", "void"), 85);
    }

    /**
     * Set by the static block below before any onClick can run.
     */
    private static JoinPoint.StaticPart onClickJoinPoint;

    static {
        initJoinPoints();
    }
}
