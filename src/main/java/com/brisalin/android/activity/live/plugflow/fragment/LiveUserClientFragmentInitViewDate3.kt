/*
 * Handles a tap on the live room shop button. onClick hands a closure and a join point to the
 * NjiaAspectx aspect, and the closure's run calls onShopButtonClick. That method logs a click
 * event first. After a double-click check, a loaded liveDetail and a login check, it opens
 * LivingGoodsStockDialog and keeps the shown dialog in the fragment's goodsManagerDialog. When the
 * user picks an item, the callback passes its shop details to checkWindowPermissions, sends a
 * buying message to the chat room and logs a goods event.
 */
package com.brisalin.android.activity.live.plugflow.fragment

import android.view.View
import com.brisalin.android.R
import com.brisalin.android.activity.base.BaseActivity
import com.brisalin.android.dot.DotLog
import com.brisalin.android.live.ChatRoomEnum
import com.brisalin.android.live.callback.LivingGoodsStockDialogCallBack
import com.brisalin.android.live.dialog.LivingGoodsStockDialog
import com.brisalin.android.utils.DoubleClickUtils
import com.brisalin.android.utils.checkLogin
import com.brisalin.android.view.im.ChatRoomView
import com.vellevan.base.aspectjx.NjiaAspectx
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * 购物车逻辑
 * */
class LiveUserClientFragmentInitViewDate3(private val fragment: LiveUserClientFragment) : View.OnClickListener {
    // 点击事件交由 NjiaAspectx 切面处理
    override fun onClick(p0: View?) {
        val point = Factory.makeJP(onClickStaticPart, this, this, p0)
        NjiaAspectx.aspectOf().onClick(LiveUserClientFragmentInitViewDate3AjcClosure1(arrayOf(this, p0, point)).linkClosureAndJoinPoint(69648))
    }

    companion object {
        private val onClickStaticPart: JoinPoint.StaticPart = Factory("LiveUserClientFragment.kt", LiveUserClientFragmentInitViewDate3::class.java).let { factory ->
            factory.makeSJP("method-execution",
                    factory.makeMethodSig("11", "onClick",
                            "com.brisalin.android.activity.live.plugflow.fragment.LiveUserClientFragment\$initViewDate\$3",
                            "android.view.View", "it", "", "void"), 256)
        }

        @JvmStatic
        fun onShopButtonClick(listener: LiveUserClientFragmentInitViewDate3, view: View?, point: JoinPoint) {
            val fragment = listener.fragment
            //直播间点击商城按钮埋点
            DotLog()
                    .setEventName("click_app_livetelecast_page")
                    .add("status", if (fragment.isEnd) "直播已结束页面" else "直播中页面")
                    .add("operation", "商城按钮")
                    .add("id", "${fragment.liveId}")
                    .commit()
            // The first event is logged before these guards, so every click is logged, including
            // double taps and clicks made before liveDetail is loaded.
            if (!DoubleClickUtils.clickAble()) return
            if (fragment.liveDetail == null) return
            // If activity is null, the safe call skips the dialog entirely; otherwise the block is
            // passed to checkLogin.
            fragment.activity?.checkLogin {
                // Requires the hosting activity to be a BaseActivity, or the cast throws
                // ClassCastException.
                val dialog = LivingGoodsStockDialog(fragment.activity as BaseActivity, 1, "${fragment.liveId}")
                fragment.goodsManagerDialog = dialog.show()
                // A null item reaches this callback with no effect: no permission check, no chat
                // message and no goods event.
                dialog.setCallback(LivingGoodsStockDialogCallBack {
                    if (it != null) {
                        fragment.checkWindowPermissions(it.shopType, it.itemId, it.existed, it.h5Url, it.clickUrl)
                        fragment.view!!.findViewById<ChatRoomView>(R.id.chatRoomView).sendRedMessageByType(ChatRoomEnum.USER_BUYING)
                    }
                    // This event is logged only when an item was chosen.
                    if (it == null) return@LivingGoodsStockDialogCallBack
                    DotLog().setEventName("click_app_livetelecast_goodpage_goods")
                            .add("item_id", it.itemIdStr)
                            .add("id", "${fragment.liveId}")
                            .add("shop_type", it.shopType)
                            .add("item_title", it.itemTitle)
                            .commit()
                })
            }
        }
    }
}
