/*
 * Click handler for the remind toggle in the visitor dialog. Each click flips element 0 of the
 * hide array it shares with the login and continue listeners, and swaps the toggle's left icon to
 * show the new state. The continue and login buttons read that shared flag when they are pressed.
 * The body runs through NjiaAspectx via a join point and closure, and its static part is built
 * once at class load.
 */
package com.brisalin.android.activity.goods;

import android.view.View;

import com.brisalin.android.R;
import com.brisalin.android.utils.CommonUtil;
import com.vellevan.base.aspectjx.NjiaAspectx;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class GoodsDetailVisitorRemindClickListener implements View.OnClickListener {

    /**
     * Built by the static block at class load, so it is non-null whenever onClick runs.
     */
    private static JoinPoint.StaticPart onClickStaticPart = null;

    final GoodsDetailVisitorDialogListener parent;
    /**
     * The same array the dialog listener passes to the login and continue listeners. Writes here
     * are what those buttons read.
     */
    final boolean[] isHide;

    static {
        initStaticPart();
    }

    private static void initStaticPart() {
        Factory factory;
        onClickStaticPart = (factory = new Factory("GoodsDetailVisitorRemindClickListener.java", GoodsDetailVisitorRemindClickListener.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.brisalin.android.activity.goods.GoodsDetailVisitorRemindClickListener",
                "android.view.View", "v", "", "void"), 2563);
    }

    GoodsDetailVisitorRemindClickListener(GoodsDetailVisitorDialogListener parent, boolean[] isHide) {
        this.parent = parent;
        this.isHide = isHide;
    }

    // Toggles the "don't remind next time" checkbox
    static final void onClick_aroundBody0(GoodsDetailVisitorRemindClickListener listener, View v, JoinPoint joinPoint) {
        // Starting from false (the value set in logicCallback), the first click shows the green
        // tick and sets true, and the second restores the default icon and sets false.
        if (!listener.isHide[0]) {
            listener.parent.binding.tvIsNextShow.setCompoundDrawables(CommonUtil.getDrawable(R.mipmap.icon_tick_green), null, null, null);
            // The text is the same in both branches, so only the icon shows which state the toggle
            // is in.
            listener.parent.binding.tvIsNextShow.setText("下次不再提醒");
            listener.isHide[0] = true;
        } else {
            listener.parent.binding.tvIsNextShow.setCompoundDrawables(CommonUtil.getDrawable(R.mipmap.icon_share_default), null, null, null);
            listener.parent.binding.tvIsNextShow.setText("下次不再提醒");
            listener.isHide[0] = false;
        }
    }

    // The click body runs through the NjiaAspectx around advice
    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
            NjiaAspectx aspectx = NjiaAspectx.aspectOf();
            Object[] args = {this, v, joinPoint};
            // The closure stores {this, v, joinPoint}, and its run casts them back in that order.
            aspectx.onClick(new GoodsDetailVisitorRemindClickListenerClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Checked throwables from the advice pass through unchanged.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * T is inferred as RuntimeException, so a checked Throwable can be thrown without a throws
     * clause. Nothing is ever returned.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
