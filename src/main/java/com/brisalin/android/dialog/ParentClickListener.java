/*
 * Handles taps on the root container of CheckMyInvitedDialog. onClick builds a join point and a
 * closure for each tap and passes them to the NjiaAspectx advice. handleClick runs only when the
 * closure's run is invoked, and it dismisses the dialog without calling any callback.
 */
package com.brisalin.android.dialog;

import android.view.View;

import com.vellevan.base.aspectjx.NjiaAspectx;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ParentClickListener implements View.OnClickListener {
    final CheckMyInvitedDialog dialog;
    private static JoinPoint.StaticPart clickStaticPart;

    ParentClickListener(CheckMyInvitedDialog dialog) {
        this.dialog = dialog;
    }

    static final void handleClick(ParentClickListener listener, View view, JoinPoint point) {
        // Unlike the close button, which uses plain dismiss, this path allows state loss, so it
        // can go ahead after the host has saved its state.
        listener.dialog.dismissAllowingStateLoss();
    }

    @Override
    public void onClick(View view) {
        try {
            // Routes the click through NjiaAspectx, which then runs handleClick.
            JoinPoint point = Factory.makeJP(clickStaticPart, this, this, view);
            NjiaAspectx aspectx = NjiaAspectx.aspectOf();
            Object[] args = new Object[]{this, view, point};
            aspectx.onClick((new ParentClickListener$AjcClosure1(args)).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Rethrows any Throwable unchanged; the unchecked cast lets checked exceptions leave
        // onClick without being declared.
        throw (T) thrown;
    }

    private static void initStaticParts() {
        Factory factory = new Factory("CheckMyInvitedDialog.java", ParentClickListener.class);
        // Built once by the static initializer, before any tap, and shared by all instances of
        // this listener.
        clickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.brisalin.android.dialog.CheckMyInvitedDialog$2", "android.view.View", "v", "", "void"), 65);
    }

    static {
        initStaticParts();
    }
}
