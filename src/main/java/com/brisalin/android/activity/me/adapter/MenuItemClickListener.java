/*
 * Handles a tap on a menu tile by passing it through NjiaAspectx's onClick advice before the real
 * handling in onClickAroundBody. The static block builds one join-point descriptor for the class.
 * Each click wraps the listener, the view and a fresh join point in a
 * MenuItemClickListenerClosure. Running that closure calls back into onClickAroundBody.
 */
package com.brisalin.android.activity.me.adapter;

import android.app.Activity;
import android.view.View;

import com.brisalin.android.activity.account.utils.AccountUtil;
import com.brisalin.android.model.AccountProfitModel;
import com.vellevan.base.aspectjx.NjiaAspectx;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MenuItemClickListener implements View.OnClickListener {
    /**
     * Shared by all instances and filled once during class initialisation.
     */
    private static JoinPoint.StaticPart onClickJoinPoint = null;

    static {
        preClinit();
    }

    private static void preClinit() {
        Factory factory = new Factory("CustomMenuAdapter.java", MenuItemClickListener.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick","com.brisalin.android.activity.me.adapter.CustomMenuAdapter$1","android.view.View","v","","void"),52);
    }

    @Override
    public void onClick(View v) {
        try {
            // Any throwable from the advice, checked or not, is thrown on unchanged.
            NjiaAspectx.aspectOf().onClick(new MenuItemClickListenerClosure(new Object[]{this, v, Factory.makeJP(onClickJoinPoint, this, this, v)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }
final CustomMenuAdapter adapter;
    final AccountProfitModel.myItem item;
    final int position;

    MenuItemClickListener(CustomMenuAdapter adapter, AccountProfitModel.myItem item, int position) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    /**
     * Does nothing when the adapter has no listener. Items with forceLogin 1 are forwarded only
     * when AccountUtil.isLogin returns true for the adapter's context cast to Activity; any other
     * forceLogin value forwards straight away.
     */
    static final void onClickAroundBody(MenuItemClickListener clickListener, View view, JoinPoint joinPoint) {
        if (clickListener.adapter.listener != null) {
            if (clickListener.item.getForceLogin() == 1) {
                if (AccountUtil.getInstance().isLogin((Activity) clickListener.adapter.context)) {
                    clickListener.adapter.listener.onMenuClick(clickListener.item, clickListener.position);
                }
            } else {
                clickListener.adapter.listener.onMenuClick(clickListener.item, clickListener.position);
            }
        }

    }

    // Rethrows whatever the advice throws without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so no check happens at run time. The RuntimeException return
        // type lets onClick write "throw rethrow(...)".
        throw (T) thrown;
    }
}
