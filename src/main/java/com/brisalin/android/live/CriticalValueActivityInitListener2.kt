/*
 * Handles a share click through the same NjiaAspectx closure path as the other initListener
 * classes. handleShareClick logs two dotLog events before the login check, so both are recorded
 * even for logged-out users. It calls requestShare only when isLogin(activity) is true. Unlike
 * listeners 3, 4, 11 and 12, it has no DoubleClickUtils check.
 */
package com.brisalin.android.live

import android.view.View
import com.brisalin.android.activity.account.utils.AccountUtil
import com.vellevan.base.aspectjx.NjiaAspectx
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

internal class CriticalValueActivityInitListener2(val activity: CriticalValueActivity) : View.OnClickListener {

	companion object {
		private var joinPoint: JoinPoint.StaticPart? = null

		init {
			initJoinPoints()
		}

		private fun initJoinPoints() {
			val factory = Factory(
					"CriticalValueActivity.kt", CriticalValueActivityInitListener2::class.java
			)
			joinPoint = factory.makeSJP(
					"method-execution",
					factory.makeMethodSig(
							"11",
							"onClick",
							"com.brisalin.android.live.CriticalValueActivity\$initListener\$2",
							"android.view.View",
							"it",
							"",
							"void"
					),
					1095
			)
		}

		fun handleShareClick(
				`$self`: CriticalValueActivityInitListener2,
				view: View?,
				thisJoinPoint: JoinPoint
		) {
			`$self`.activity.dotLog("分享")
			`$self`.activity.dotLog2("click_app_findwonderful_hotgoodsinfo_goodsdetail_share")
			// A false result just ends the handler, and nothing here retries the share after
			// login.
			if (!AccountUtil.getInstance().isLogin(`$self`.activity)) {
				return
			}
			`$self`.activity.requestShare()
		}
	}

	// Hands the click to the NjiaAspectx aspect, which runs handleShareClick through the closure
	override fun onClick(view: View?) {
		// this serves as both the this and the target of the join point, with the view as its only
		// argument.
		val thisJoinPoint = Factory.makeJP(joinPoint, this, this, view)
		NjiaAspectx.aspectOf().onClick(
				CriticalValueActivityInitListener2AjcClosure1(arrayOf<Any?>(this, view, thisJoinPoint))
						.linkClosureAndJoinPoint(69648)
		)
	}
}
