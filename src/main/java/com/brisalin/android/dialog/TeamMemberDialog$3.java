/*
 * Close-button listener: onClick packs itself, the view and a join point into a closure and passes
 * it to NjiaAspectx.onClick, whose advice runs the body that dismisses the dialog.
 */
package com.brisalin.android.dialog;

import android.view.View;

import com.vellevan.base.aspectjx.NjiaAspectx;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class TeamMemberDialog$3 implements View.OnClickListener {
    /**
     * Built by the static initializer before any instance exists, so makeJP never sees it unset.
     */
    private static JoinPoint.StaticPart staticPart = null;
    final TeamMemberDialog dialog;
    TeamMemberDialog$3(TeamMemberDialog dialog) {
        this.dialog = dialog;

    }

    public void onClick(View v) {
        try {
            JoinPoint point = Factory.makeJP(staticPart, this, this, v);
            NjiaAspectx aspectx = NjiaAspectx.aspectOf();
            Object[] args = new Object[]{this, v, point};
            // the click body runs through the aspect's around advice
            aspectx.onClick((new TeamMemberDialog$3$OnClickClosure(args)).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static void initStaticPart() {
        Factory factory = new Factory("TeamMemberDialog.java", TeamMemberDialog$3.class);
        staticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.brisalin.android.dialog.TeamMemberDialog$3", "android.view.View", "v", "", "void"), 112);
    }

    static {
        initStaticPart();
    }

    static final void onClickBody(TeamMemberDialog$3 listener, View v, JoinPoint point) {
        // dismissAllowingStateLoss closes the dialog even after the host has saved its state,
        // where dismiss would throw.
        listener.dialog.dismissAllowingStateLoss();
    }

    /**
     * Throws the given Throwable unchanged, whether checked or not.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
