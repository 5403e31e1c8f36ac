/*
 * Handles taps on the floating material image of BusinessSchoolFragment by sending them through
 * the NjiaAspectx click advice. onClick builds a join point from the static part prepared at class
 * load. It packs this listener, the view and that join point into a BusinessMaterialClickClosure
 * and passes it to the aspect's onClick. The navigation itself sits in onClickBody, which is
 * reached only through the closure's run.
 */
package com.brisalin.android.activity.find.fragment;

import android.text.TextUtils;
import android.view.View;

import com.brisalin.android.dot.DotLog;
import com.brisalin.android.utils.SchemeUtil;
import com.vellevan.base.aspectjx.NjiaAspectx;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class BusinessMaterialClickListener implements View.OnClickListener {

    /**
     * Read by onClickBody through the listener argument for its channelModel and activity.
     */
    final BusinessSchoolFragment owner;

    BusinessMaterialClickListener(BusinessSchoolFragment owner) {
        this.owner = owner;
    }

    /**
     * Describes the onClick execution. It is set once by the static block before any instance
     * exists, so makeJP never sees null.
     */
    private static JoinPoint.StaticPart clickJoinPoint = null;

    static {
        initJoinPoint();
    }

    private static void initJoinPoint() {
        Factory factory = new Factory("BusinessSchoolFragment.java", BusinessMaterialClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.brisalin.android.activity.find.fragment.BusinessSchoolFragment$3", "android.view.View", "v", "", "void"), 118);
    }

    static final void onClickBody(final BusinessMaterialClickListener listener, View v, final JoinPoint joinPoint) {
        // channelModel is assigned only after a successful channel request, so after a cache-only
        // load, or when the material has no target URL, the tap does nothing.
        if (listener.owner.channelModel == null || listener.owner.channelModel.getMaterial() == null || TextUtils.isEmpty(listener.owner.channelModel.getMaterial().getTargetUrl())) {
            return;
        }
        // The analytics event is committed before navigation and carries the material title.
        new DotLog().setEventName("click_businessschool_module_float").add("title", listener.owner.channelModel.getMaterial().getTitle()).commit();
        SchemeUtil.schemePage(listener.owner.getActivity(), listener.owner.channelModel.getMaterial().getTargetUrl(), listener.owner.channelModel.getMaterial().getTitle());

    }

    @Override
    public void onClick(View v) {
        try {
            final JoinPoint joinPoint = Factory.makeJP(BusinessMaterialClickListener.clickJoinPoint, this, this, v);
            NjiaAspectx aspectx = NjiaAspectx.aspectOf();
            Object[] closureState = new Object[]{this, v, joinPoint};
            aspectx.onClick(new BusinessMaterialClickClosure(closureState).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Any throwable, checked ones included, reaches the caller of onClick unchanged.
            throw rethrow(thrown);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
