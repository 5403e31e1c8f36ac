/*
 * Handles the invite-code button that CheckMyInvitedDialog shows for users with upgrade status 1.
 * onClick packs each click into a join point and a closure for the NjiaAspectx advice. When the
 * closure runs, handleClick closes the dialog and asks LoginHelp to open the invitation-code
 * screen for the current user's id.
 */
package com.brisalin.android.dialog;

import android.view.View;

import com.brisalin.android.activity.account.help.LoginHelp;
import com.vellevan.base.aspectjx.NjiaAspectx;
import com.vellevan.base.model.UserInfoModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class InviteCodeClickListener implements View.OnClickListener {
    final CheckMyInvitedDialog dialog;
    /**
     * The user model captured when the listener is created; the id is read from it at click time,
     * not at creation.
     */
    final UserInfoModel userInfo;
    private static JoinPoint.StaticPart clickStaticPart;

    InviteCodeClickListener(CheckMyInvitedDialog dialog, UserInfoModel userInfo) {
        this.dialog = dialog;
        this.userInfo = userInfo;
    }

    static final void handleClick(InviteCodeClickListener listener, View view, JoinPoint point) {
        listener.dialog.dismiss();
        // The id becomes a string by concatenation, so id 42 is passed as "42". The empty string,
        // 100 and true are passed as given.
        LoginHelp.getInstens().upInvitationCodeActivity(listener.dialog.getActivity(), "", "" + listener.userInfo.getUserInfo().getId(), 100, true);
    }

    @Override
    public void onClick(View view) {
        try {
            // Routes the click through NjiaAspectx, which then runs handleClick.
            JoinPoint point = Factory.makeJP(clickStaticPart, this, this, view);
            NjiaAspectx aspectx = NjiaAspectx.aspectOf();
            Object[] args = new Object[]{this, view, point};
            aspectx.onClick((new InviteCodeClickListener$AjcClosure1(args)).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Rethrows any Throwable unchanged; the unchecked cast lets checked exceptions leave onClick
     * without being declared.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static void initStaticParts() {
        Factory factory = new Factory("CheckMyInvitedDialog.java", InviteCodeClickListener.class);
        clickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.brisalin.android.dialog.CheckMyInvitedDialog$3", "android.view.View", "v", "", "void"), 114);
    }

    static {
        initStaticParts();
    }
}
