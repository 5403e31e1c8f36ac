/*
 * Handles a tap on the second map option in the same way as the first listener, with its own
 * package, message and app type 1. onClick wraps the click in a join point and closure for the
 * NjiaAspectx advice, and proceeding reaches onClick_aroundBody0, which calls the popup's
 * setParam. The static join point part is created once in the static initializer, before any
 * click.
 */
package com.brisalin.android.view.popupwindow;

import android.view.View;

import com.vellevan.base.aspectjx.NjiaAspectx;

import java.lang.ref.WeakReference;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class NavigationPopupWindow$2 implements View.OnClickListener {
    /**
     * This is null until the static block runs ajc$preClinit, and makeJP in onClick needs it set.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    final NavigationPopupWindow popupWindow;

    /**
     * This is the same WeakReference the popup created and gave to the first listener, so both
     * options see the same activity.
     */
    final WeakReference activity;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("NavigationPopupWindow.java", NavigationPopupWindow$2.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.brisalin.android.view.popupwindow.NavigationPopupWindow$2",
                "android.view.View", "v", "", "void"), 44);
    }

    NavigationPopupWindow$2(NavigationPopupWindow navigationpopupwindow, WeakReference weakreference) {
        this.popupWindow = navigationpopupwindow;
        this.activity = weakreference;
    }

    /**
     * This is reached only when the advice proceeds through the closure.
     */
    static final void onClick_aroundBody0(NavigationPopupWindow$2 o, View v, JoinPoint point) {
        //百度地图
        String pkg = "com.baidu.BaiduMap";
        String message = "为支持导航服务,请先安装百度地图";
        // Type 1 tells nativeNavigate to use this app, while the first listener passes 2.
        int type = 1;
        o.popupWindow.setParam(o.activity, pkg, message, type);
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, v);
            NjiaAspectx aspectx = NjiaAspectx.aspectOf();
            // Listener, view, join point: the closure's run casts state in exactly this order.
            Object[] args = {this, v, point};
            aspectx.onClick(new NavigationPopupWindow$2$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            // Checked or unchecked throwables from the advice are rethrown as they are, through
            // the erased generic cast.
            throw rethrow$(undeclared$);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
