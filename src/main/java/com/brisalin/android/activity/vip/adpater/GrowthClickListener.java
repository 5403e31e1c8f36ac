/*
 * Handles taps on the growth banner that MemberEquityAdapter binds. onClick builds a join point
 * and hands NjiaAspectx a GrowthClickClosure, whose run calls onClick_aroundBody0; that body opens
 * the model's URL through SchemeUtil.
 */
package com.brisalin.android.activity.vip.adpater;

import android.text.TextUtils;
import android.view.View;

import com.brisalin.android.NPlusApplication;
import com.brisalin.android.model.GrowthValueModel;
import com.brisalin.android.utils.SchemeUtil;
import com.vellevan.base.aspectjx.NjiaAspectx;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class GrowthClickListener implements View.OnClickListener {
    /**
     * Built once by the static block when the class loads, and shared by every listener.
     */
    private static JoinPoint.StaticPart onClickPoint = null;
    final MemberEquityAdapter adapter;
    final GrowthValueModel growthValueModel;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("MemberEquityAdapter.java", com.brisalin.android.activity.vip.adpater.GrowthClickListener.class);
        onClickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.brisalin.android.activity.vip.adpater.MemberEquityAdapter$1", "android.view.View", "v", "", "void"), 63);
    }

    GrowthClickListener(MemberEquityAdapter adapter,GrowthValueModel growthValueModel) {
        this.adapter = adapter;
        this.growthValueModel = growthValueModel;
    }

    // Click body, invoked by NjiaAspectx through GrowthClickClosure
    static final void onClick_aroundBody0(GrowthClickListener listener, View v, JoinPoint thisJoinPoint) {
        // A null or empty URL leaves the tap with no effect; otherwise the page opens against the
        // application instance rather than an activity.
        if (!TextUtils.isEmpty(listener.growthValueModel.getUrl())) {
            SchemeUtil.schemePage(NPlusApplication.getInstance(), listener.growthValueModel.getUrl());
        }
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickPoint, this, this, v);
            NjiaAspectx aspectx = NjiaAspectx.aspectOf();
            // Slot order must match what GrowthClickClosure.run casts: listener, view, join point.
            Object[] state = {this, v, joinPoint};
            aspectx.onClick(new GrowthClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Generic erasure lets a checked Throwable pass through onClick unchanged.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
