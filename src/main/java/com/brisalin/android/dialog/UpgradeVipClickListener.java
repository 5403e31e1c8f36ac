/*
 * Handles taps on the VIP upgrade button that FansRecommenDialog wires for userType 1. onClick
 * goes through the NjiaAspectx click aspect and an UpgradeVipClickListenerAjcClosure1 to
 * handleClick. handleClick logs a click event with the user id, starts a GET for the share info,
 * and dismisses the dialog without waiting. UpgradeVipCallback handles the response later.
 */
package com.brisalin.android.dialog;

import android.view.View;

import com.brisalin.android.common.http.HttpHelp;
import com.brisalin.android.common.http.Urls;
import com.brisalin.android.dot.DotLog;
import com.brisalin.android.model.FansTeamModel;
import com.vellevan.base.aspectjx.NjiaAspectx;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class UpgradeVipClickListener implements View.OnClickListener {
    /**
     * Built once in the static initializer and reused for each tap's join point.
     */
    private static JoinPoint.StaticPart clickJoinPoint = null;
    final FansRecommenDialog dialog;
    final FansTeamModel data;

    static {
        initJoinPoint();
    }

    //点击切面使用的静态连接点
    private static void initJoinPoint() {
        Factory factory = new Factory("FansRecommenDialog.java", UpgradeVipClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.brisalin.android.dialog.FansRecommenDialog$4",
                        "android.view.View", "v", "", "void"), 138);
    }

    UpgradeVipClickListener(FansRecommenDialog dialog,FansTeamModel data){
        this.dialog = dialog;
        this.data = data;
    }

    static final void handleClick(UpgradeVipClickListener listener, View v, JoinPoint point) {
        DotLog dotLog = new DotLog();
        dotLog.setEventName("click_speciallist_page_tell_upgrade_vip")
                .add("id",listener.data.userId)
                .commit();
        // The URL is Urls.URL_SHARE formatted with model.shareId. initViewAndData sets model to
        // the same object passed here as data. The callback is built before the dismiss below.
        HttpHelp.getInstance().requestGet(listener.dialog.getContext(), String.format(Urls.URL_SHARE, listener.dialog.model.shareId), new UpgradeVipCallback(listener));
        listener.dialog.dismiss();
    }

    @Override
    public void onClick(View v) {
        try {
            // Each tap gets a fresh join point with this listener as this and target and the view
            // as the argument.
            JoinPoint point = Factory.makeJP(clickJoinPoint, this, this, v);
            NjiaAspectx aspectx = NjiaAspectx.aspectOf();
            Object[] state = {this, v, point};
            aspectx.onClick(new UpgradeVipClickListenerAjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Throwables from the aspect or handleClick propagate unchanged.
            throw rethrow(throwable);
        }
    }

    //原样抛出异常，不做包装
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast lets any Throwable escape unchecked. The return type only lets callers
        // write throw rethrow(...).
        throw (T) thrown;
    }
}
