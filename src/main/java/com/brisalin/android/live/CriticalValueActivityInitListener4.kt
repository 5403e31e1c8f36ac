/*
 * Handles a reminder click routed through NjiaAspectx, whose closure calls handleRemindClick with
 * this listener, the view and a join point. After the double-click and login checks, it logs a
 * dotLog event and then branches on the activity's restTime flag. If the flag is true, it shows a
 * toast and turns tvToTip into a disabled label with a red background. If it is false, it calls
 * requestSubscribe.
 */
package com.brisalin.android.live

import android.view.View
import android.widget.TextView
import com.brisalin.android.R
import com.brisalin.android.activity.account.utils.AccountUtil
import com.brisalin.android.utils.DoubleClickUtils
import com.brisalin.android.utils.ToastUtil
import com.vellevan.base.aspectjx.NjiaAspectx
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

internal class CriticalValueActivityInitListener4(val activity: CriticalValueActivity) : View.OnClickListener {

	companion object {
		private var joinPoint: JoinPoint.StaticPart? = null

		init {
			initJoinPoints()
		}

		private fun initJoinPoints() {
			val factory = Factory(
					"CriticalValueActivity.kt", CriticalValueActivityInitListener4::class.java
			)
			joinPoint = factory.makeSJP(
					"method-execution",
					factory.makeMethodSig(
							"11",
							"onClick",
							"com.brisalin.android.live.CriticalValueActivity\$initListener\$4",
							"android.view.View",
							"it",
							"",
							"void"
					),
					1112
			)
		}

		fun handleRemindClick(
				`$self`: CriticalValueActivityInitListener4,
				view: View?,
				thisJoinPoint: JoinPoint
		) {
			// Because || short-circuits, the login check runs only after a click passes
			// DoubleClickUtils. Either failure ends the handler before any logging.
			if (!DoubleClickUtils.clickAble() || !AccountUtil.getInstance().isLogin(`$self`.activity)) return

			`$self`.activity.dotLog("设置提醒")
			if (`$self`.activity.restTime) {
				ToastUtil.showToast(`$self`.activity, "商品即将开售，请不要离开页面或关闭APP")
				`$self`.activity.findViewById<TextView>(R.id.tvToTip).setBackgroundResource(R.drawable.shape_red26_a30_round_18dp)
				`$self`.activity.findViewById<TextView>(R.id.tvToTip).text = "即将开始"
				// Disabling tvToTip stops it from taking further clicks once it shows the new
				// label.
				`$self`.activity.findViewById<TextView>(R.id.tvToTip).isEnabled = false
			} else {
				// Reached only while restTime is false.
				`$self`.activity.requestSubscribe()
			}
		}
	}

	// Hands the click to the NjiaAspectx aspect, which runs handleRemindClick through the closure
	override fun onClick(view: View?) {
		val thisJoinPoint = Factory.makeJP(joinPoint, this, this, view)
		NjiaAspectx.aspectOf().onClick(
				CriticalValueActivityInitListener4AjcClosure1(arrayOf<Any?>(this, view, thisJoinPoint))
						.linkClosureAndJoinPoint(69648)
		)
	}
}
