/*
 * onClick chooses a static part and a closure class based on which dialog field is set, then hands
 * the closure to NjiaAspectx.onClick. The waiting dialog is tested first, then the fly-pig dialog,
 * and the check-invited dialog is the fallback. handleClick and onClickAction do the actual
 * dismiss.
 */
package com.brisalin.android.dialog;

import android.view.View;

import com.vellevan.base.aspectjx.NjiaAspectx;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Close button listener; every click goes through NjiaAspectx before the dialog is dismissed.
 * One listener serves the close buttons of three dialogs; the constructor used names the host.
 */
class CloseClickListener implements View.OnClickListener {
    /**
     * Each package-visible constructor sets exactly one of these fields and leaves the other two
     * null.
     */
    final CheckMyInvitedDialog dialog;
    final GoodsDetailWaittingDialog waittingDialog;
    final FlyPigWithoutCommissionDialog flyPigDialog;
    /**
     * There is one static part per host dialog, each made from its own Factory in initStaticParts;
     * onClick uses the one that matches the set field.
     */
    private static JoinPoint.StaticPart clickStaticPart;
    private static JoinPoint.StaticPart waittingClickStaticPart;
    private static JoinPoint.StaticPart flyPigClickStaticPart;

    CloseClickListener(CheckMyInvitedDialog dialog) {
        this(dialog, null, null);
    }

    CloseClickListener(GoodsDetailWaittingDialog dialog) {
        this(null, dialog, null);
    }

    CloseClickListener(FlyPigWithoutCommissionDialog dialog) {
        this(null, null, dialog);
    }

    private CloseClickListener(CheckMyInvitedDialog dialog, GoodsDetailWaittingDialog waittingDialog, FlyPigWithoutCommissionDialog flyPigDialog) {
        this.dialog = dialog;
        this.waittingDialog = waittingDialog;
        this.flyPigDialog = flyPigDialog;
    }

    static final void handleClick(CloseClickListener listener, View view, JoinPoint point) {
        // For example, when built with a GoodsDetailWaittingDialog, waittingDialog is non-null, so
        // that dialog is dismissed and the method returns; otherwise the check-invited dialog is
        // dismissed. The fly-pig path is sent to CloseClickClosure in onClick and does not reach
        // this method.
        if (listener.waittingDialog != null) {
            listener.waittingDialog.dismiss();
            return;
        }
        listener.dialog.dismiss();
    }

    /** The fly-pig dialog's close work, run by CloseClickClosure. */
    static final void onClickAction(CloseClickListener listener, View view, JoinPoint point) {
        listener.flyPigDialog.dismiss();
    }

    @Override
    public void onClick(View view) {
        try {
            // Routes the click through NjiaAspectx, which then runs handleClick.
            NjiaAspectx aspectx = NjiaAspectx.aspectOf();
            // The order of these checks sets the priority: waiting dialog, then fly-pig dialog,
            // then the check-invited fallback. Each branch returns after the hand-off, so only one
            // closure is built per click.
            if (waittingDialog != null) {
                JoinPoint point = Factory.makeJP(waittingClickStaticPart, this, this, view);
                Object[] state = {this, view, point};
                aspectx.onClick(new CloseClickListenerAjcClosure1(state).linkClosureAndJoinPoint(69648));
                return;
            }
            if (flyPigDialog != null) {
                JoinPoint point = Factory.makeJP(flyPigClickStaticPart, this, this, view);
                aspectx.onClick(new CloseClickClosure(new Object[]{this, view, point}).linkClosureAndJoinPoint(69648));
                return;
            }
            JoinPoint point = Factory.makeJP(clickStaticPart, this, this, view);
            Object[] args = new Object[]{this, view, point};
            aspectx.onClick((new CloseClickListener$AjcClosure1(args)).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // The generic rethrow passes the caught Throwable on unchanged, checked or not.
            throw rethrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Runs once from the static initializer, so all three static parts are ready before any
     * onClick. Each Factory gets a source-file name and the method signature of the click handler
     * it describes.
     */
    private static void initStaticParts() {
        Factory factory = new Factory("CheckMyInvitedDialog.java", CloseClickListener.class);
        clickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.brisalin.android.dialog.CheckMyInvitedDialog$1", "android.view.View", "v", "", "void"), 59);
        Factory waittingFactory = new Factory("GoodsDetailWaittingDialog.java", CloseClickListener.class);
        waittingClickStaticPart = waittingFactory.makeSJP("method-execution",
                waittingFactory.makeMethodSig("1", "onClick", "com.brisalin.android.dialog.GoodsDetailWaittingDialog$1",
                        "android.view.View", "v", "", "void"), 74);
        Factory flyPigFactory = new Factory("FlyPigWithoutCommissionDialog.java", CloseClickListener.class);
        flyPigClickStaticPart = flyPigFactory.makeSJP(JoinPoint.METHOD_EXECUTION, flyPigFactory.makeMethodSig("1", "onClick",
                "com.brisalin.android.dialog.FlyPigWithoutCommissionDialog$1", "android.view.View", "v", "", "void"), 39);
    }

    static {
        initStaticParts();
    }
}
