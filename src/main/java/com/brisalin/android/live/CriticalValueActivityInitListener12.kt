/*
 * Handles a report click. After the double-click and login checks, it shows
 * CriticalValueReportDialog from the activity's cached reportList, or fetches the reason list
 * first when that list is empty. The fetch shows a progress dialog and hands the result to
 * CriticalValueActivityInitListener12Callback, which fills reportList and opens the dialog, so
 * later clicks skip the request. As in the sibling listeners, onClick wraps this listener, the
 * view and a join point into a closure for NjiaAspectx.
 */
package com.brisalin.android.live

import android.view.View
import com.brisalin.android.activity.account.utils.AccountUtil
import com.brisalin.android.common.http.HttpHelp
import com.brisalin.android.common.http.Urls
import com.brisalin.android.live.dialog.CriticalValueReportDialog
import com.brisalin.android.utils.DoubleClickUtils
import com.vellevan.base.aspectjx.NjiaAspectx
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

internal class CriticalValueActivityInitListener12(val activity: CriticalValueActivity) : View.OnClickListener {

	companion object {
		private var joinPoint: JoinPoint.StaticPart? = null

		init {
			initJoinPoints()
		}

		private fun initJoinPoints() {
			val factory = Factory(
					"CriticalValueActivity.kt", CriticalValueActivityInitListener12::class.java
			)
			joinPoint = factory.makeSJP(
					"method-execution",
					factory.makeMethodSig(
							"11",
							"onClick",
							"com.brisalin.android.live.CriticalValueActivity\$initListener\$12",
							"android.view.View",
							"it",
							"",
							"void"
					),
					1234
			)
		}

		fun handleReportClick(
				`$self`: CriticalValueActivityInitListener12,
				view: View?,
				thisJoinPoint: JoinPoint
		) {
			if (!DoubleClickUtils.clickAble()) {
				return
			}
			if (!AccountUtil.getInstance().isLogin(`$self`.activity)) {
				return
			}
			// A non-empty list means an earlier fetch filled it; the dialog gets that same list
			// and articleId.
			if (`$self`.activity.reportList.size > 0) {
				CriticalValueReportDialog(
						`$self`.activity,
						`$self`.activity.reportList,
						`$self`.activity.articleId
				).show()
			} else {
				// Shown before the request starts; the callback hides it on both success and
				// error.
				`$self`.activity.showProgressDialog(`$self`.activity)
				HttpHelp.getInstance().requestGet(
						`$self`.activity, Urls.REPORT_GET_REASON_LIST, HashMap<String, Any>(),
						CriticalValueActivityInitListener12Callback(`$self`)
				)
			}
		}
	}

	// Hands the click to the NjiaAspectx aspect, which runs handleReportClick through the closure
	override fun onClick(view: View?) {
		// this serves as both the this and the target of the join point, with the view as its only
		// argument.
		val thisJoinPoint = Factory.makeJP(joinPoint, this, this, view)
		NjiaAspectx.aspectOf().onClick(
				CriticalValueActivityInitListener12AjcClosure1(arrayOf<Any?>(this, view, thisJoinPoint))
						.linkClosureAndJoinPoint(69648)
		)
	}
}
