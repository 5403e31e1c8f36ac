/*
 * Click listener that the hint callback attaches to the system hint view once the hint response
 * carries a non-empty URL. It keeps both that callback, to reach the activity, and the whole
 * response, so the URL is read again at click time. As with the other listeners, onClick only
 * passes a closure to the NjiaAspectx advice, and the body runs when the advice proceeds.
 */
package com.brisalin.android.activity.me;

import android.view.View;

import com.lzy.okgo.model.Response;
import com.brisalin.android.model.HintMobel;
import com.brisalin.android.model.result.ResponseData;
import com.brisalin.android.utils.SchemeUtil;
import com.vellevan.base.aspectjx.NjiaAspectx;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class RevenueRecordActivity$5$1 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final RevenueRecordActivity$5 callback;
    /**
     * Raw Response type. This is why the body casts body() to ResponseData and getData() to
     * HintMobel.
     */
    final Response response;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("RevenueRecordActivity.java", RevenueRecordActivity$5$1.class);
        // Static join point for onClick(View view), created once at class initialization and
        // reused for every click.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.brisalin.android.activity.me.RevenueRecordActivity$5$1", "android.view.View", "view", "", "void"), 212);
    }

    RevenueRecordActivity$5$1(RevenueRecordActivity$5 callback, Response response) {
        this.callback = callback;
        this.response = response;
    }

    @Override
    public void onClick(View view) {
        try {
            NjiaAspectx.aspectOf().onClick(new RevenueRecordActivity$5$1$AjcClosure1(new Object[]{this, view, Factory.makeJP(ajc$tjp_0, this, (Object) this, view)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onClick_aroundBody0(RevenueRecordActivity$5$1 listener, View view, JoinPoint thisJoinPoint) {
        // Reaches the activity through the callback's activity field. The URL passes the non-empty
        // check in the callback before this listener is attached. It goes to SchemeUtil.schemePage
        // with an empty string as the third argument.
        SchemeUtil.schemePage(listener.callback.activity, ((HintMobel) ((ResponseData) listener.response.body()).getData()).getIncomePage().getUrl(), "");
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
