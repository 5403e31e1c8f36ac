/*
 * Click handler for the LevelNotDialog that runs its body through the NjiaAspectx around advice.
 * The join point's static part is built once at class load. Each click builds a join point, wraps
 * this handler, the view and the join point in a closure, and lets the aspect's onClick decide
 * when the body runs. The body opens ZYHotGoodsAcivity from the rights activity and dismisses the
 * dialog.
 */
package com.brisalin.android.activity.vip;

import android.view.View;

import com.brisalin.android.dialog.LevelNotDialog;
import com.brisalin.android.utils.ActivityUtil;
import com.vellevan.base.aspectjx.NjiaAspectx;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class VipRightsLevelClickListener implements View.OnClickListener{
    final VipRightsActivityItemClickListener itemListener;
    final LevelNotDialog dialog;

    static {
        // Runs at class load, before any click, so levelClickJoinPoint is set when onClick builds
        // its join point.
        preClinit();
    }

    VipRightsLevelClickListener(VipRightsActivityItemClickListener itemListener, LevelNotDialog dialog) {
        this.itemListener = itemListener;
        this.dialog = dialog;
    }


    private static JoinPoint.StaticPart levelClickJoinPoint;

    private static void preClinit() {
        Factory factory = new Factory("VipRightsActivity.java", VipRightsLevelClickListener.class);
        levelClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.brisalin.android.activity.vip.VipRightsActivity$1$1", "android.view.View", "v", "", "void"), 74);
    }

    static final void onClick_aroundBody0(final VipRightsLevelClickListener listener, View v, JoinPoint joinPoint) {
        ActivityUtil.upActivity(listener.itemListener.activity, ZYHotGoodsAcivity.class);
        listener.dialog.dismiss();
    }

    @Override
    public void onClick(final View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(levelClickJoinPoint, this, this, v);
            NjiaAspectx aspect = NjiaAspectx.aspectOf();
            Object[] args = new Object[]{this, v, joinPoint};
            // The aspect receives the closure linked to the join point; proceeding on it runs
            // onClick_aroundBody0.
            aspect.onClick((new VipRightsLevelClickClosure(args)).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged.
        throw (T) thrown;
    }


}
