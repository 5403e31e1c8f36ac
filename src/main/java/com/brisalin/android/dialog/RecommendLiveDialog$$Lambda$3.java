/*
 * Click listener set on the tvCancel view of RecommendLiveDialog. Unlike the other three
 * listeners, it captures no callback, only the dialog helper and the AlertDialog. onClick hands
 * NjiaAspectx's around advice a RecommendLiveDialog$$Lambda$3$AjcClosure1, whose run calls
 * dispatchClick to reach onCancelClick.
 */
package com.brisalin.android.dialog;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.vellevan.base.aspectjx.NjiaAspectx;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

final class RecommendLiveDialog$$Lambda$3 implements View.OnClickListener {
    /**
     * Set once in the static block; each click builds a new join point from it.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private final RecommendLiveDialog arg$1;
    private final AlertDialog arg$2;

    static {
        Factory factory = new Factory("<Unknown>", RecommendLiveDialog$$Lambda$3.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.brisalin.android.dialog.RecommendLiveDialog$$Lambda$3", "android.view.View", "arg0", "", "void"), 0);
    }

    RecommendLiveDialog$$Lambda$3(RecommendLiveDialog recommendLiveDialog, AlertDialog alertDialog) {
        this.arg$1 = recommendLiveDialog;
        this.arg$2 = alertDialog;
    }

    @Override
    public void onClick(View arg0) {
        try {
            // The state array order (this, view, join point) must match the casts in the closure's
            // run.
            NjiaAspectx.aspectOf().onClick(new RecommendLiveDialog$$Lambda$3$AjcClosure1(new Object[]{this, arg0, Factory.makeJP(ajc$tjp_0, this, this, arg0)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Passes arg$2, the AlertDialog, so onCancelClick can dismiss it.
     */
    static final void dispatchClick(RecommendLiveDialog$$Lambda$3 listener, View view, JoinPoint joinPoint) {
        listener.arg$1.onCancelClick(listener.arg$2, view);
    }

    // Rethrows any throwable without wrapping it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
