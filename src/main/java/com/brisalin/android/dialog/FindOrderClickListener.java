/*
 * Handles clicks on the dialog's find-order button by routing them through the NjiaAspectx click
 * advice. onClick builds a join point from the static part prepared once at class load, wraps the
 * listener, view and join point in a FindOrderClickClosure, and hands it to the advice. When the
 * closure runs, onClickAction opens the configured order-retrieve URL through SchemeUtil, using
 * the activity of the dialog held by this listener.
 */
package com.brisalin.android.dialog;

import android.view.View;

import com.brisalin.android.utils.ConfigUtil;
import com.brisalin.android.utils.SchemeUtil;
import com.vellevan.base.aspectjx.NjiaAspectx;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class FindOrderClickListener implements View.OnClickListener{

    final FlyPigWithoutCommissionDialog dialog;
    /**
     * Built once in the static initializer and reused by every click. Each onClick makes a new
     * JoinPoint from this shared static part.
     */
    private static JoinPoint.StaticPart clickJoinPoint=null;

    static {
        initJoinPoint();
    }

    private static void initJoinPoint(){
        Factory factory = new Factory("FlyPigWithoutCommissionDialog.java", FindOrderClickListener.class);
        // The signature describes onClick on FlyPigWithoutCommissionDialog$2, so the join point
        // reports that class name rather than FindOrderClickListener.
        clickJoinPoint =factory.makeSJP(JoinPoint.METHOD_EXECUTION,factory.makeMethodSig("1","onClick","com.brisalin.android.dialog.FlyPigWithoutCommissionDialog$2","android.view.View","v","","void"),39);
    }

    static final void onClickAction(FindOrderClickListener closeClickListener , View v, JoinPoint joinPoint){
        // Without app config info the click does nothing. The config is fetched again inside the
        // branch rather than kept in a local.
        if (ConfigUtil.getInstance().getAppConfigInfo()!=null){
            // getActivity comes from the dialog fragment, so this relies on the dialog still being
            // attached when the advice lets the click proceed.
            SchemeUtil.schemePage(closeClickListener.dialog.getActivity(),ConfigUtil.getInstance().getAppConfigInfo().getOrderRetrieveUrl());
        }



    }

    FindOrderClickListener(FlyPigWithoutCommissionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint,this,this,v);
            // The advice decides whether and when the closure runs. onClickAction is reached only
            // through FindOrderClickClosure.run, never called directly here.
            NjiaAspectx.aspectOf().onClick(new FindOrderClickClosure(new Object[]{this,v,joinPoint}).linkClosureAndJoinPoint(0x11010));
        } catch (Throwable throwable) {
            // onClick cannot declare checked exceptions, but the advice may throw any Throwable,
            // so it is passed on through sneakyThrow unchanged.
            throw sneakyThrow(throwable);
        }
    }

    // rethrows the original throwable without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
