/*
 * Click handler for a dialog on the goods detail page: it dismisses the dialog, logs a tracking
 * event for the given goods, and asks the activity to send a collect request. onClick builds a
 * join point for itself and hands NjiaAspectx.onClick a closure whose run calls
 * onClick_aroundBody0, so the click body runs only when the advice invokes that closure. The join
 * point's static part describing onClick is built once, when the class loads.
 */
package com.brisalin.android.activity.goods;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.brisalin.android.dot.DotLog;
import com.vellevan.base.aspectjx.NjiaAspectx;
import com.vellevan.base.model.GoodsModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * @Description 拼多多商品详情页-老弹框
 */
class GoodsDetailCollectClickListener implements View.OnClickListener {

    /**
     * Assigned by the static block when the class loads, so it is already set before any onClick
     * can call Factory.makeJP.
     */
    private static JoinPoint.StaticPart onClickStaticPart = null;

    final GoodsDetailActivity activity;
    final DialogFragment dialog;
    final GoodsModel goods;

    static {
        initStaticPart();
    }

    private static void initStaticPart() {
        Factory factory;
        onClickStaticPart = (factory = new Factory("GoodsDetailCollectClickListener.java", GoodsDetailCollectClickListener.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.brisalin.android.activity.goods.GoodsDetailCollectClickListener",
                "android.view.View", "v", "", "void"), 2449);
    }

    GoodsDetailCollectClickListener(GoodsDetailActivity activity, DialogFragment dialog, GoodsModel goods) {
        this.activity = activity;
        this.dialog = dialog;
        this.goods = goods;
    }

    /**
     * Holds the actual click work, and its parameters match the closure's state order. Dismissing
     * with state loss allowed keeps the dialog from throwing when the activity has already saved
     * its state.
     */
    static final void onClick_aroundBody0(GoodsDetailCollectClickListener listener, View v, JoinPoint joinPoint) {
        listener.dialog.dismissAllowingStateLoss();
        new DotLog()
                .setEventName("click_goodsdetail_pdd_price_comparison_storeup")
                .add("type", "老弹框")
                .add("item_id", listener.goods.getItemId())
                .add("item_title", listener.goods.getTitleStr())
                .add("shop_type", listener.goods.getShopType())
                .commit();
        // The favorite flag is cleared on the activity's own goodsModel, not on the goods field
        // used for logging. collectRequest then gets true only when getBjRemind() is exactly 1.
        listener.activity.goodsModel.setFavorite(false);
        listener.activity.collectRequest(listener.activity.goodsModel.getBjRemind() == 1);
    }

    // The click body runs through the NjiaAspectx around advice
    @Override
    public void onClick(View v) {
        try {
            // Records this as both the executing object and the target, and v as the only
            // argument.
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
            NjiaAspectx aspectx = NjiaAspectx.aspectOf();
            // The order here (listener, view, join point) is the order the closure's run casts its
            // state back into.
            Object[] args = {this, v, joinPoint};
            aspectx.onClick(new GoodsDetailCollectClickListenerClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Rethrows anything from the advice or the body unchanged, checked exceptions
            // included, without wrapping it.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, so the compiler accepts throwing a
     * checked Throwable without a throws clause. Nothing is ever returned; the return type only
     * lets callers write throw so the method visibly ends.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
