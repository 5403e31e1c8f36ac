/*
 * Click handler for the after-sale copy button that passes the loaded account name to
 * CommonUtil.copy, with each click routed through an AspectJ aspect. The static initializer builds
 * one join-point static part for onClick. Each click packs this listener, the view and a new join
 * point into a ContactAfterSaleOnClickClosure and hands it to the aspect's onClick advice; the
 * closure's run then calls onClickBody. The copy therefore happens only when that advice proceeds
 * through the closure.
 */
package com.brisalin.android.activity.order;

import android.text.TextUtils;
import android.view.View;

import com.brisalin.android.utils.CommonUtil;
import com.vellevan.base.aspectjx.NjiaAspectx;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ContactAfterSaleCopyListener implements View.OnClickListener{

    final ContactAfterSaleActivity activity;
    static {
        preClinit();
    }

    private static void preClinit() {
        Factory factory = new Factory("ContactAfterSaleActivity.java", ContactAfterSaleCopyListener.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.brisalin.android.activity.order.ContactAfterSaleActivity$1", "android.view.View", "v", "", "void"), 52);
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint point = Factory.makeJP(onClickJoinPoint, this, this, view);
            NjiaAspectx aspectx = NjiaAspectx.aspectOf();
            Object[] state = new Object[]{this, view, point};
            // The state order is fixed: the closure casts slot 0 to the listener, slot 1 to the
            // view and slot 2 to the join point.
            aspectx.onClick(new ContactAfterSaleOnClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Whatever the advice throws, checked or not, leaves onClick as is, because rethrow
            // hides the checked type from the compiler.
            throw rethrow(throwable);
        }
    }

    ContactAfterSaleCopyListener(ContactAfterSaleActivity activity) {
        this.activity = activity;
    }

    // Assigned by preClinit() in the static block above; no initializer so it is not reset afterwards
    private static JoinPoint.StaticPart onClickJoinPoint;

    static final void onClickBody(ContactAfterSaleCopyListener listener, View view, JoinPoint point) {
        // Both checks matter: infoModel is null before the request succeeds, and an empty name
        // leaves nothing to copy; in either case the click does nothing.
        if (listener.activity.infoModel != null && !TextUtils.isEmpty(listener.activity.infoModel.getName())) {
            CommonUtil.copy(listener.activity, listener.activity.infoModel.getName(), true);
        }
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
