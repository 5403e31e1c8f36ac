/*
 * Opens the coupon editor when the add-coupon view is tapped, but routes the tap through the
 * NjiaAspectx onClick advice first. onClick wraps the listener, the view and a fresh join point in
 * PublishCriticalGoodsStep2ActivityInitCoupon2AjcClosure1. openCouponEditor then starts
 * PublishCriticalEditContentActivity for a result, which returns to the activity under
 * INTENT_CODE_ADD_GOODS_COUPON.
 */
package com.brisalin.android.live

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.brisalin.android.utils.DoubleClickUtils
import com.vellevan.base.aspectjx.NjiaAspectx
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * 添加优惠券
 */
class CouponClickListener(private val activity: PublishCriticalGoodsStep2Activity) : View.OnClickListener {
    override fun onClick(p0: View?){
        // 点击交给切面处理，由切面再执行 openCouponEditor
        val point = Factory.makeJP(onClickStaticPart, this, this, p0)
        // The join point goes last in the array because linkClosureAndJoinPoint takes it from the
        // final slot.
        NjiaAspectx.aspectOf().onClick(PublishCriticalGoodsStep2ActivityInitCoupon2AjcClosure1(arrayOf(this, p0, point)).linkClosureAndJoinPoint(69648))
    }

    companion object {
        private val onClickStaticPart: JoinPoint.StaticPart =
            Factory("PublishCriticalGoodsStep2Activity.kt", CouponClickListener::class.java).let { factory ->
                factory.makeSJP(
                    "method-execution",
                    factory.makeMethodSig(
                        "11", "onClick",
                        "com.brisalin.android.live.PublishCriticalGoodsStep2Activity\$initCoupon\$2", "android.view.View", "it", "",
                        "void"
                    ), 509
                )
            }

        @JvmStatic
        fun openCouponEditor(listener: CouponClickListener, view: View?, point: JoinPoint) {
            val activity = listener.activity
            // Nothing happens on a tap that DoubleClickUtils.clickAble rejects.
            if (DoubleClickUtils.clickAble()) {
                // The name and link fields start empty and the delete button is hidden, so the
                // editor opens for adding a coupon rather than editing one.
                ARouter.getInstance().build("/me/live/PublishCriticalEditContentActivity")
                    .withString("titleValue", "可叠加优惠券")
                    .withString("tvTitleTextStr", "优惠券名称")
                    .withString("etTitleNameValueStr", "")
                    .withString("tvTitleContentTextStr", "优惠券链接")
                    .withString("etTitleValueStr", "")
                    .withBoolean("deleteBtnVisible", false)
                    .navigation(activity, activity.INTENT_CODE_ADD_GOODS_COUPON)
            }
        }
    }
}
