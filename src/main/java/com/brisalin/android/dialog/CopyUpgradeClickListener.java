/*
 * Handles taps on the copy button that FansRecommenDialog wires for userType 2. onClick builds an
 * AspectJ join point and passes a closure to the NjiaAspectx click aspect. When the aspect
 * proceeds, the closure calls handleClick, which passes the upgrade tips to CommonUtil.copy, calls
 * openWx, logs a click event carrying the parent nickname, and dismisses the dialog.
 */
package com.brisalin.android.dialog;

import android.view.View;

import com.brisalin.android.dot.DotLog;
import com.brisalin.android.model.FansTeamModel;
import com.brisalin.android.utils.CommonUtil;
import com.vellevan.base.aspectjx.NjiaAspectx;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CopyUpgradeClickListener implements View.OnClickListener {

    /**
     * Built once in the static initializer, then reused by every onClick to make that tap's join
     * point.
     */
    private static JoinPoint.StaticPart clickJoinPoint = null;
    final FansRecommenDialog dialog;
    final FansTeamModel data;

    static {
        initJoinPoint();
    }

    //点击切面使用的静态连接点
    private static void initJoinPoint() {
        Factory factory = new Factory("FansRecommenDialog.java", CopyUpgradeClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.brisalin.android.dialog.FansRecommenDialog$3",
                        "android.view.View", "v", "", "void"), 120);
    }

    CopyUpgradeClickListener(FansRecommenDialog dialog,FansTeamModel data){
        this.dialog = dialog;
        this.data = data;
    }

    static final void handleClick(CopyUpgradeClickListener listener, View v, JoinPoint point) {
        CommonUtil.copy(listener.dialog.getActivity(),listener.data.upgradeTips);
        CommonUtil.openWx(listener.dialog.getActivity());
        DotLog dotLog = new DotLog();
        dotLog.setEventName("click_speciallist_page_tell_parent")
                .add("parent_id", listener.data.parentNickname)
                .commit();
        // Dismissal comes last, after both calls that use the dialog's activity.
        listener.dialog.dismiss();
    }

    @Override
    public void onClick(View v) {
        try {
            // Each tap gets a fresh join point with this listener as both this and target, and the
            // clicked view as the argument.
            JoinPoint point = Factory.makeJP(clickJoinPoint, this, this, v);
            NjiaAspectx aspectx = NjiaAspectx.aspectOf();
            Object[] state = {this, v, point};
            // handleClick runs only if the aspect proceeds through this closure.
            aspectx.onClick(new CopyUpgradeClickListenerAjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any throwable from the aspect or from handleClick, checked or not, propagates
            // unchanged.
            throw rethrow(throwable);
        }
    }

    //原样抛出异常，不做包装
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so any Throwable escapes without a throws clause. The
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
