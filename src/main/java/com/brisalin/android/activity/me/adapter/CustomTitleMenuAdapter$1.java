/*
 * Handles taps on a menu tile by sending each click through AspectJ around advice, with the tile's
 * data and position captured when the tile was bound. The real body runs only if the advice runs
 * the closure. That body then forwards the tap to the adapter's OnMenuClickListener, first
 * checking login when the tile demands it.
 */
package com.brisalin.android.activity.me.adapter;

import android.app.Activity;
import android.view.View;

import com.brisalin.android.activity.account.utils.AccountUtil;
import com.brisalin.android.model.AccountProfitModel;
import com.vellevan.base.aspectjx.NjiaAspectx;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CustomTitleMenuAdapter$1 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final CustomTitleMenuAdapter adapter;
    /**
     * Captured at bind time, so the click reports the item and position the row had then.
     */
    final AccountProfitModel.myItem val$data;
    final int val$position;

    CustomTitleMenuAdapter$1(CustomTitleMenuAdapter adapter, AccountProfitModel.myItem item, int i) {
        this.adapter = adapter;
        this.val$data = item;
        this.val$position = i;
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            NjiaAspectx.aspectOf().onClick(new CustomTitleMenuAdapter$1$AjcClosure1(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    static final void onClick_aroundBody0(CustomTitleMenuAdapter$1 adapter$1, View v, JoinPoint joinPoint) {
        // With no listener set, the tap does nothing.
        if (adapter$1.adapter.listener == null) {
            return;
        }
        // forceLogin 1 makes the tap depend on isLogin, which needs the adapter's context to be an
        // Activity or the cast throws ClassCastException. Any other value forwards the tap
        // directly.
        if (adapter$1.val$data.getForceLogin() == 1) {
            if (AccountUtil.getInstance().isLogin((Activity) adapter$1.adapter.context)) {
                adapter$1.adapter.listener.onMenuClick(adapter$1.val$data, adapter$1.val$position);
            }
        } else {
            adapter$1.adapter.listener.onMenuClick(adapter$1.val$data, adapter$1.val$position);
        }
    }

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("CustomTitleMenuAdapter.java", CustomTitleMenuAdapter$1.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.brisalin.android.activity.me.adapter.CustomTitleMenuAdapter$1", "android.view.View", "v", "", "void"), 74);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable th) throws T {
        throw (T) th;
    }
}
