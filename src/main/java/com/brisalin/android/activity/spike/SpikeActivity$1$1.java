/*
 * Handles clicks on the "more" row of the flash sale goods section: it logs a click event and
 * opens the page URL carried in the goods response. onClick does not run that body directly. It
 * wraps it in a join point and a closure and hands them to the NjiaAspectx around advice, which
 * reaches onClick_aroundBody0 through SpikeActivity$1$1$AjcClosure1.
 */
package com.brisalin.android.activity.spike;

import android.view.View;

import com.lzy.okgo.model.Response;
import com.brisalin.android.dot.DotLog;
import com.brisalin.android.model.SpikeGoodsModel;
import com.brisalin.android.model.result.ResponseData;
import com.brisalin.android.utils.SchemeUtil;
import com.vellevan.base.aspectjx.NjiaAspectx;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SpikeActivity$1$1
implements View.OnClickListener {
    final Response val$response;
    private static JoinPoint.StaticPart ajc$tjp_0;
    final SpikeActivity$1 this$1;

    static {
        // The static join point part has to exist before any click, so it is built when the class
        // loads.
        SpikeActivity$1$1.ajc$preClinit();
    }

    SpikeActivity$1$1(SpikeActivity$1 callback, Response response) {
        this.this$1 = callback;
        this.val$response = response;
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("SpikeActivity.java", SpikeActivity$1$1.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.brisalin.android.activity.spike.SpikeActivity$1$1", "android.view.View", "v", "", "void"), 158);
    }

    /**
     * Assumes the response body and its data are non-null. The URL comes from the same response
     * that filled the goods grid.
     */
    static final void onClick_aroundBody0(SpikeActivity$1$1 listener, View view, JoinPoint joinPoint) {
        new DotLog().setEventName("click_flashsale_page_specialprice_more").commit();
        SchemeUtil.schemePage(listener.this$1.this$0, ((SpikeGoodsModel)((ResponseData)listener.val$response.body()).getData()).getUrl());
    }

    @Override
    public void onClick(View view) {
        try {
            NjiaAspectx.aspectOf().onClick(new SpikeActivity$1$1$AjcClosure1(new Object[]{this, view, Factory.makeJP(ajc$tjp_0, this, this, view)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow lets any Throwable from the advice escape unchanged, checked or not, because
            // its generic cast is unchecked at run time.
            throw rethrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
