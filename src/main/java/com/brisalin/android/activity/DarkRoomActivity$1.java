/*
 * Click listener for the dark-room image. Each click is turned into an AspectJ join point, wrapped
 * in a closure and handed to the NjiaAspectx onClick advice, so whether onClickBody runs depends
 * on that advice proceeding. The body reads the PublicMobel the owning activity loaded and opens
 * its violation error URL through SchemeUtil.
 */
package com.brisalin.android.activity;

import android.text.TextUtils;
import android.view.View;

import com.brisalin.android.utils.SchemeUtil;
import com.vellevan.base.aspectjx.NjiaAspectx;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class DarkRoomActivity$1
        implements View.OnClickListener {
    /**
     * Built once in the static initializer and shared by every click on every instance.
     */
    private static JoinPoint.StaticPart clickStaticPart;
    final DarkRoomActivity activity;

    static {
        DarkRoomActivity$1.initStaticParts();
    }

    DarkRoomActivity$1(DarkRoomActivity activity) {
        this.activity = activity;
    }

    private static void initStaticParts() {
        Factory factory = new Factory("DarkRoomActivity.java", DarkRoomActivity$1.class);
        clickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.brisalin.android.activity.DarkRoomActivity$1", "android.view.View", "v", "", "void"), 59);
    }

    /**
     * Does nothing while the activity's request has not succeeded (publicMobel still null) or when
     * the response has no error URL. Otherwise it passes that URL, with the activity as context,
     * to SchemeUtil.schemePage.
     */
    static final void onClickBody(DarkRoomActivity$1 listener, View v, JoinPoint joinPoint) {
        if (listener.activity.publicMobel == null
                || TextUtils.isEmpty(listener.activity.publicMobel.getViolationErrorUrl())) {
            return;
        }

        SchemeUtil.schemePage(listener.activity, listener.activity.publicMobel.getViolationErrorUrl());
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickStaticPart, this, this, view);
            // The closure carries this listener, the view and the join point so the advice can run
            // the body later.
            NjiaAspectx.aspectOf().onClick(new DarkRoomActivity$1$AjcClosure1(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable from the aspect without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
