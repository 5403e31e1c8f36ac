/*
 * Click handler for the activate button of the visitor dialog. If user info is present, it
 * dismisses the dialog, opens the invitation-code screen with the user's id, saves the hide switch
 * when ticked and logs an activate event for the buy or share flow. The body goes through
 * NjiaAspectx via a join point and closure, like the dialog's other buttons.
 */
package com.brisalin.android.activity.goods;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.brisalin.android.activity.account.help.LoginHelp;
import com.brisalin.android.activity.account.utils.AccountUtil;
import com.brisalin.android.dot.DotLog;
import com.vellevan.base.aspectjx.NjiaAspectx;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class GoodsDetailVisitorLoginClickListener implements View.OnClickListener {

    /**
     * Assigned once by the static block, before any onClick can use it in makeJP.
     */
    private static JoinPoint.StaticPart onClickStaticPart = null;

    final GoodsDetailVisitorDialogListener parent;
    final DialogFragment dialog;
    /**
     * Shared with the continue and remind listeners of the same dialog. Element 0 is true when the
     * remind toggle is ticked.
     */
    final boolean[] isHide;

    static {
        initStaticPart();
    }

    private static void initStaticPart() {
        Factory factory;
        onClickStaticPart = (factory = new Factory("GoodsDetailVisitorLoginClickListener.java", GoodsDetailVisitorLoginClickListener.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.brisalin.android.activity.goods.GoodsDetailVisitorLoginClickListener",
                "android.view.View", "v", "", "void"), 2530);
    }

    GoodsDetailVisitorLoginClickListener(GoodsDetailVisitorDialogListener parent, DialogFragment dialog, boolean[] isHide) {
        this.parent = parent;
        this.dialog = dialog;
        this.isHide = isHide;
    }

    static final void onClick_aroundBody0(GoodsDetailVisitorLoginClickListener listener, View v, JoinPoint joinPoint) {
        GoodsDetailVisitorDialogListener parent = listener.parent;
        // With no user model or no user info, the click does nothing at all: the dialog stays
        // open, and nothing is saved or logged.
        if (parent.userInfoModel == null || parent.userInfoModel.getUserInfo() == null) {
            return;
        }
        listener.dialog.dismissAllowingStateLoss();
        // Concatenating with "" turns the id into a String, whatever its type. The other arguments
        // are passed as given.
        LoginHelp.getInstens().upInvitationCodeActivity(parent.activity, "", "" + parent.userInfoModel.getUserInfo().getId(), 100, true);
        // The switch is written only when ticked. When unticked, nothing is stored.
        if (listener.isHide[0]) {
            AccountUtil.getInstance().saveIsHideDialogSwitch(listener.isHide[0]);
        }
        // The event name follows the flow chosen by parent.i, but the logged operation is the same
        // in both branches.
        if (parent.i == 2) {
            new DotLog().setEventName("click_goodsdetail_visitor_clickbuy_popwindow")
                    .add("operation", "去激活")
                    .commit();
        } else {
            new DotLog().setEventName("click_goodsdetail_visitor_clickshare_popwindow")
                    .add("operation", "去激活")
                    .commit();
        }
    }

    // The click body runs through the NjiaAspectx around advice
    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
            NjiaAspectx aspectx = NjiaAspectx.aspectOf();
            Object[] args = {this, v, joinPoint};
            // The closure's state order (listener, view, join point) must match the casts in its
            // run.
            aspectx.onClick(new GoodsDetailVisitorLoginClickListenerClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Rethrows whatever the advice throws, checked or not, without wrapping.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Because T is inferred as RuntimeException, the compiler allows a checked Throwable through
     * here. The method always throws and never returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
