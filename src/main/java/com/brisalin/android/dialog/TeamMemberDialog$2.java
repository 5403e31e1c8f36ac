/*
 * Click listener for the WeChat-id field that passes the dialog's context and wechatId to
 * CommonUtil.copy. Instead of running that directly, onClick wraps itself, the view and a fresh
 * join point in a closure for NjiaAspectx.onClick, whose advice runs the body.
 */
package com.brisalin.android.dialog;

import android.view.View;

import com.brisalin.android.utils.CommonUtil;
import com.vellevan.base.aspectjx.NjiaAspectx;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class TeamMemberDialog$2 implements View.OnClickListener {
    /**
     * Set once when the class loads and reused for every click.
     */
    private static JoinPoint.StaticPart staticPart = null;
    final TeamMemberDialog dialog;
    TeamMemberDialog$2(TeamMemberDialog dialog) {
        this.dialog = dialog;
    }

    public void onClick(View v) {
        try {
            JoinPoint point = Factory.makeJP(staticPart, this, this, v);
            NjiaAspectx aspectx = NjiaAspectx.aspectOf();
            Object[] args = new Object[]{this, v, point};
            // the click body runs through the aspect's around advice
            aspectx.onClick((new TeamMemberDialog$2$OnClickClosure(args)).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static void initStaticPart() {
        Factory factory = new Factory("TeamMemberDialog.java", TeamMemberDialog$2.class);
        staticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.brisalin.android.dialog.TeamMemberDialog$2", "android.view.View", "v", "", "void"), 106);
    }

    static {
        initStaticPart();
    }

    static final void onClickBody(TeamMemberDialog$2 listener, View v, JoinPoint point) {
        // wechatId is read at click time, so it reflects the latest loadShow; a response with an
        // empty id leaves it unchanged.
        CommonUtil.copy(listener.dialog.getContext(), listener.dialog.wechatId, true);
    }

    /**
     * Rethrows without wrapping, letting checked exceptions from the advice escape onClick.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
