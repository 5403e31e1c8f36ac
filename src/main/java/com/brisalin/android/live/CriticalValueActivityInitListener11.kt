/*
 * Routes a click through the NjiaAspectx aspect, which reaches handleFollowClick through a
 * closure. The companion builds one static join point when the class loads, and onClick combines
 * it with this listener and the view. handleFollowClick drops repeated clicks and logged-out
 * users. It then asks for confirmation through a dialog when isFocus is true, or calls
 * changeFollowStatus with 1 directly.
 */
package com.brisalin.android.live

import android.view.View
import com.brisalin.android.activity.account.utils.AccountUtil
import com.brisalin.android.utils.DoubleClickUtils
import com.brisalin.android.utils.showRecommendSelectDialog
import com.vellevan.base.aspectjx.NjiaAspectx
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

internal class CriticalValueActivityInitListener11(val activity: CriticalValueActivity) : View.OnClickListener {

	companion object {
		/**
		 * Shared by every instance of this listener and set once, by the companion's init block.
		 */
		private var joinPoint: JoinPoint.StaticPart? = null

		init {
			initJoinPoints()
		}

		private fun initJoinPoints() {
			val factory = Factory(
					"CriticalValueActivity.kt", CriticalValueActivityInitListener11::class.java)
			joinPoint = factory.makeSJP(
					"method-execution",
					factory.makeMethodSig("11",
							"onClick", "com.brisalin.android.live.CriticalValueActivity\$initListener\$11", "android.view.View",
							"it", "", "void"), 1222
			)
		}

		fun handleFollowClick(`$self`: CriticalValueActivityInitListener11, view: View?, thisJoinPoint: JoinPoint) {
			if (!DoubleClickUtils.clickAble()) {
				return
			}
			if (!AccountUtil.getInstance().isLogin(`$self`.activity)) {
				return
			}
			if (`$self`.activity.isFocus) {
				// The block runs only if the dialog invokes it, so a dismissed dialog changes
				// nothing.
				`$self`.activity.showRecommendSelectDialog("您是否要取消关注？") {
					CriticalValueActivityInitListener11Lambda(`$self`).invoke()
				}
			} else {
				// If mViewModel is null the click does nothing; a null feedDetail or authorInfo
				// passes a null userId.
				`$self`.activity.mViewModel?.changeFollowStatus(`$self`.activity, `$self`.activity.feedDetail?.authorInfo?.userId, 1)
			}
		}
	}

	// Hands the click to the NjiaAspectx aspect, which runs handleFollowClick through the closure
	override fun onClick(view: View?) {
		val thisJoinPoint = Factory.makeJP(joinPoint, this, this, view)
		NjiaAspectx.aspectOf().onClick(
				CriticalValueActivityInitListener11AjcClosure1(arrayOf<Any?>(this, view, thisJoinPoint))
						.linkClosureAndJoinPoint(69648)
		)
	}
}
