/*
 * Handles taps on the search icon of the refuel search popup by running a search for the current
 * text in the box. Each tap goes to the NjiaAspectx aspect as an AspectJ join point wrapped in a
 * closure, and onClickBody does the search only when that closure runs. The static join-point
 * description is built once, when the class loads.
 */
package com.brisalin.android.view.popupwindow;

import android.content.Context;
import android.view.View;

import com.vellevan.base.aspectjx.NjiaAspectx;

import java.lang.ref.WeakReference;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SearchClickListener implements View.OnClickListener {
    final RefuelSearchPopupWindow outer;
    /**
     * Raw weak reference to the popup's context; it is cast to Context when used and may return
     * null once the context has been collected.
     */
    final WeakReference context;
    SearchClickListener (RefuelSearchPopupWindow outer, WeakReference context) {
        this.outer = outer;
        this.context = context;
    }
    static final void onClickBody(SearchClickListener ajc$this, View v, org.aspectj.lang.JoinPoint ajc$tjp_0) {
        // Reads the box at click time, so the keyword is whatever is shown when the tap happens.
        ajc$this.outer.search((Context)ajc$this.context.get(), ajc$this.outer.etSearch.getText().toString());
    }
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    static {
        // Has to run before any click, because onClick passes ajc$tjp_0 to Factory.makeJP.
        ajc$preClinit();
    }
    private static void ajc$preClinit() {
        Factory factory = new Factory("RefuelSearchPopupWindow.java", SearchClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.brisalin.android.view.popupwindow.RefuelSearchPopupWindow$1", "android.view.View",
                "v", "", "void"), 73);
    }
    @Override
    public void onClick(View v)  {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            NjiaAspectx njiaAspectx = NjiaAspectx.aspectOf();
            Object[] args = new Object[]{this,v,joinPoint};
            // The search runs only if the aspect invokes the closure's run method, which forwards
            // to onClickBody.
            njiaAspectx.onClick(new SearchClickListenerClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
