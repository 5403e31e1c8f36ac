/*
 * Handles taps on the delete icon of the refuel search popup by clearing the search box and the
 * result list. Each tap goes to the NjiaAspectx aspect as an AspectJ join point wrapped in a
 * closure, and the static join-point description is built once when the class loads.
 */
package com.brisalin.android.view.popupwindow;

import android.view.View;

import com.vellevan.base.aspectjx.NjiaAspectx;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ClearClickListener implements View.OnClickListener {
    final RefuelSearchPopupWindow outer;
    ClearClickListener (RefuelSearchPopupWindow outer) {
        this.outer = outer;
    }
    static final void onClickBody(ClearClickListener ajc$this, View v, org.aspectj.lang.JoinPoint ajc$tjp_0) {
        // Emptying the text also fires the popup's text watcher, which hides this icon and clears
        // the adapter as well.
        ajc$this.outer.etSearch.setText("");
        // A null adapter is how the popup shows that there are no results.
        ajc$this.outer.rvHistory.setAdapter(null);
    }
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    static {
        // Has to run before any click, because onClick passes ajc$tjp_0 to Factory.makeJP.
        ajc$preClinit();
    }
    private static void ajc$preClinit() {
        Factory factory = new Factory("RefuelSearchPopupWindow.java", ClearClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.brisalin.android.view.popupwindow.RefuelSearchPopupWindow$2", "android.view.View", "v", "", "void"), 80);
    }
    @Override
    public void onClick(View v)  {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            NjiaAspectx njiaAspectx = NjiaAspectx.aspectOf();
            Object[] args = new Object[]{this,v,joinPoint};
            // onClickBody is reached only through the closure's run method, so it runs only when
            // the aspect invokes that closure.
            njiaAspectx.onClick(new ClearClickListenerClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
