/*
 * Handles taps on the trailing tile of EquityContrastAdapter. onClick hands NjiaAspectx a
 * ViewMoreClickClosure, whose run calls onClick_aroundBody0; that body opens the adapter's
 * vipRightUrl through SchemeUtil on the fragment's activity.
 */
package com.brisalin.android.activity.vip.adpater;

import android.text.TextUtils;
import android.view.View;

import com.brisalin.android.utils.SchemeUtil;
import com.vellevan.base.aspectjx.NjiaAspectx;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ViewMoreClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart onClickPoint = null;
    /**
     * URL and fragment are read from the adapter at tap time, not copied at bind time.
     */
    final EquityContrastAdapter adapter;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("EquityContrastAdapter.java", com.brisalin.android.activity.vip.adpater.ViewMoreClickListener.class);
        onClickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.brisalin.android.activity.vip.adpater.EquityContrastAdapter$1", "android.view.View", "v", "", "void"), 69);
    }

    ViewMoreClickListener(EquityContrastAdapter adapter) {
        this.adapter = adapter;
    }

    // Click body, invoked by NjiaAspectx through ViewMoreClickClosure
    static final void onClick_aroundBody0(ViewMoreClickListener listener, View v, JoinPoint thisJoinPoint) {
        // A null or empty URL makes the tap do nothing.
        if (!TextUtils.isEmpty(listener.adapter.vipRightUrl)) {
            SchemeUtil.schemePage(listener.adapter.fragment.getActivity(), listener.adapter.vipRightUrl);
        }
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickPoint, this, this, v);
            NjiaAspectx aspectx = NjiaAspectx.aspectOf();
            // Slot order must match what ViewMoreClickClosure.run casts.
            Object[] state = {this, v, joinPoint};
            aspectx.onClick(new ViewMoreClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Erasure lets a checked Throwable leave onClick unchanged.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
