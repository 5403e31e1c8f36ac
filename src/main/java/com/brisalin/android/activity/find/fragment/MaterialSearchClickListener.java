/*
 * Handles taps on the search view of MaterialListFragment by sending them through the NjiaAspectx
 * click advice. onClick makes a join point from the static part built at class load. It wraps this
 * listener, the view and that join point in a MaterialSearchClickClosure for the aspect's onClick.
 * The navigation in onClickBody runs only through that closure's run.
 */
package com.brisalin.android.activity.find.fragment;

import android.view.View;

import com.brisalin.android.activity.find.SearchMaterialActivity;
import com.brisalin.android.utils.ActivityUtil;
import com.vellevan.base.aspectjx.NjiaAspectx;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MaterialSearchClickListener implements View.OnClickListener {
   final MaterialListFragment owner;
   MaterialSearchClickListener(MaterialListFragment owner){
       this.owner = owner;
   }

    /**
     * This is filled once by the static block, so makeJP never receives null.
     */
    private static JoinPoint.StaticPart clickJoinPoint = null;

    static {
        initJoinPoint();
    }

    private static void initJoinPoint() {
        Factory factory = new Factory("MaterialListFragment.java", MaterialSearchClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.brisalin.android.activity.find.fragment.MaterialListFragment$1", "android.view.View", "v", "", "void"), 77);
    }

    static final void onClickBody(final MaterialSearchClickListener listener, View v, final JoinPoint joinPoint) {

        // Opens SearchMaterialActivity from the owner's activity, which must be attached when the
        // tap runs.
        ActivityUtil.upActivity(listener.owner.getActivity(), SearchMaterialActivity.class);
    }

    @Override
    public void onClick(View v) {
        try {
            final JoinPoint joinPoint = Factory.makeJP(MaterialSearchClickListener.clickJoinPoint, this, this, v);
            NjiaAspectx aspectx = NjiaAspectx.aspectOf();
            Object[] closureState = new Object[]{this, v, joinPoint};
            aspectx.onClick(new MaterialSearchClickClosure(closureState).linkClosureAndJoinPoint(69648));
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
