/*
 * Handles a hot-show click routed through NjiaAspectx: onClick packs this listener, the view and a
 * join point into a closure that calls handleHotShowClick. The handler drops repeated clicks,
 * starts LoginActivity itself for logged-out users, and otherwise calls hotShowAnim.
 */
package com.brisalin.android.live

import android.content.Intent
import android.view.View
import com.brisalin.android.activity.account.LoginActivity
import com.brisalin.android.activity.account.utils.AccountUtil
import com.brisalin.android.utils.DoubleClickUtils
import com.vellevan.base.aspectjx.NjiaAspectx
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

internal class CriticalValueActivityInitListener3(val activity: CriticalValueActivity) : View.OnClickListener {

	companion object {
		/**
		 * One static part per listener class, created when the companion initializes.
		 */
		private var joinPoint: JoinPoint.StaticPart? = null

		init {
			initJoinPoints()
		}

		private fun initJoinPoints() {
			val factory = Factory(
					"CriticalValueActivity.kt", CriticalValueActivityInitListener3::class.java
			)
			joinPoint = factory.makeSJP(
					"method-execution",
					factory.makeMethodSig(
							"11",
							"onClick",
							"com.brisalin.android.live.CriticalValueActivity\$initListener\$3",
							"android.view.View",
							"it",
							"",
							"void"
					),
					1102
			)
		}

		fun handleHotShowClick(
				`$self`: CriticalValueActivityInitListener3,
				view: View?,
				thisJoinPoint: JoinPoint
		) {
			if (!DoubleClickUtils.clickAble()) return
			// Uses the isLogin property rather than isLogin(activity) as the sibling listeners do,
			// and starts LoginActivity here before returning.
			if (!AccountUtil.getInstance().isLogin) {
				`$self`.activity.startActivity(Intent(`$self`.activity, LoginActivity::class.java))
				return
			}
			// Reached only by a logged-in user whose click passed the double-click check.
			`$self`.activity.hotShowAnim()
		}
	}

	// Hands the click to the NjiaAspectx aspect, which runs handleHotShowClick through the closure
	override fun onClick(view: View?) {
		val thisJoinPoint = Factory.makeJP(joinPoint, this, this, view)
		NjiaAspectx.aspectOf().onClick(
				CriticalValueActivityInitListener3AjcClosure1(arrayOf<Any?>(this, view, thisJoinPoint))
						.linkClosureAndJoinPoint(69648)
		)
	}
}
