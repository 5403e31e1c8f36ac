/*
 * Click listener for the invitation-code field that hands the dialog's context and inventorId to
 * CommonUtil.copy. onClick builds a join point, then packs itself, the view and that point into a
 * closure. It gives the closure to NjiaAspectx.onClick, so the aspect's around advice decides when
 * the body runs.
 */
package com.brisalin.android.dialog;

import android.view.View;

import com.brisalin.android.utils.CommonUtil;
import com.vellevan.base.aspectjx.NjiaAspectx;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class TeamMemberDialog$1 implements View.OnClickListener {

    /**
     * Filled once by the static block below and shared by every join point this class builds.
     */
    private static JoinPoint.StaticPart staticPart = null;

    final TeamMemberDialog dialog;

    TeamMemberDialog$1(TeamMemberDialog dialog) {

        this.dialog = dialog;
    }

    public void onClick(View v) {
        try {
            JoinPoint point = Factory.makeJP(staticPart, this, this, v);
            NjiaAspectx aspectx = NjiaAspectx.aspectOf();
            // Slot order must match the indexes the closure reads back: 0 listener, 1 view, 2 join
            // point.
            Object[] args = new Object[]{this, v, point};
            // the click body runs through the aspect's around advice
            aspectx.onClick((new TeamMemberDialog$1$OnClickClosure(args)).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static void initStaticPart() {
        Factory factory = new Factory("TeamMemberDialog.java", TeamMemberDialog$1.class);
        staticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.brisalin.android.dialog.TeamMemberDialog$1", "android.view.View", "v", "", "void"), 100);
    }

    static {
        initStaticPart();
    }

    static final void onClickBody(TeamMemberDialog$1 listener, View v, JoinPoint point) {
        // inventorId is read at click time, so it holds whatever loadShow last stored, or its
        // initial value if the request has not succeeded yet.
        CommonUtil.copy(listener.dialog.getContext(), listener.dialog.inventorId, true);
    }

    /**
     * Throws any Throwable unchanged, checked or not; the RuntimeException return type only lets
     * callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
