/*
 * Click listener set on the clRecommendMyGoods view of RecommendLiveDialog. It captures the dialog
 * helper, the callback and the AlertDialog. onClick hands NjiaAspectx's around advice a
 * RecommendLiveDialog$$Lambda$2$AjcClosure1. That closure's run calls dispatchClick, which
 * forwards the captured values and the view to onMyGoodsClick.
 */
package com.brisalin.android.dialog;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.brisalin.android.callback.RecommendLiveDialogCallBack;
import com.vellevan.base.aspectjx.NjiaAspectx;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

final class RecommendLiveDialog$$Lambda$2 implements View.OnClickListener {
    /**
     * Set once in the static block; each click builds a new join point from it.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private final RecommendLiveDialog arg$1;
    private final RecommendLiveDialogCallBack arg$2;
    private final AlertDialog arg$3;

    static {
        Factory factory = new Factory("<Unknown>", RecommendLiveDialog$$Lambda$2.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.brisalin.android.dialog.RecommendLiveDialog$$Lambda$2", "android.view.View", "arg0", "", "void"), 0);
    }

    /**
     * All three are final and set only here, so every tap forwards the same dialog helper,
     * callback and AlertDialog.
     */
    RecommendLiveDialog$$Lambda$2(RecommendLiveDialog recommendLiveDialog, RecommendLiveDialogCallBack callBack, AlertDialog alertDialog) {
        this.arg$1 = recommendLiveDialog;
        this.arg$2 = callBack;
        this.arg$3 = alertDialog;
    }

    @Override
    public void onClick(View arg0) {
        try {
            // The state array order (this, view, join point) must match the casts in the closure's
            // run.
            NjiaAspectx.aspectOf().onClick(new RecommendLiveDialog$$Lambda$2$AjcClosure1(new Object[]{this, arg0, Factory.makeJP(ajc$tjp_0, this, this, arg0)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow$ throws the original throwable unchanged, so onClick needs no throws clause.
            throw rethrow$(throwable);
        }
    }

    /**
     * Only unpacks and delegates; the click filter and the logging are in onMyGoodsClick.
     */
    static final void dispatchClick(RecommendLiveDialog$$Lambda$2 listener, View view, JoinPoint joinPoint) {
        RecommendLiveDialog recommendLiveDialog = listener.arg$1;
        RecommendLiveDialogCallBack callBack = listener.arg$2;
        AlertDialog alertDialog = listener.arg$3;
        recommendLiveDialog.onMyGoodsClick(callBack, alertDialog, view);
    }

    // Rethrows any throwable without wrapping it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
