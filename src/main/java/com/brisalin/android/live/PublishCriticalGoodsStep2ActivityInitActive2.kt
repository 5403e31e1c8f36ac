/*
 * Handles taps on the add-activity entry. onClick hands NjiaAspectx a closure whose run calls
 * navigateToEditor, which opens the shared edit-content screen labelled for an activity name and
 * link, and waits for its result.
 */
package com.brisalin.android.live

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.brisalin.android.utils.DoubleClickUtils
import com.vellevan.base.aspectjx.NjiaAspectx
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * 添加可参与活动
 */
class PublishCriticalGoodsStep2ActivityInitActive2 internal constructor(val activity: PublishCriticalGoodsStep2Activity) :
	View.OnClickListener {
	override fun onClick(view: View?) {
		// navigateToEditor runs only if NjiaAspectx.onClick invokes the closure.
		NjiaAspectx.aspectOf().onClick(
			PublishCriticalGoodsStep2ActivityInitActive2AjcClosure1(
				arrayOf<Any?>(this, view, Factory.makeJP(joinPoint, this, this, view))
			).linkClosureAndJoinPoint(69648)
		)

	}

	companion object {
		private var joinPoint:JoinPoint.StaticPart?=null
		init{
			preClinit()
		}

		private fun preClinit(){
			val factory=Factory("PublishCriticalGoodsStep2Activity.kt",PublishCriticalGoodsStep2ActivityInitActive2::class.java)
			joinPoint=factory.makeSJP("method-execution",factory.makeMethodSig("11","onClick","com.brisalin.android.live.PublishCriticalGoodsStep2Activity\$initActive\$2","android.view.View","it","","void"),474)
		}

		@JvmStatic
		fun navigateToEditor(listener: PublishCriticalGoodsStep2ActivityInitActive2, view: View?, point: JoinPoint) {
			// When DoubleClickUtils.clickAble returns false, the tap is dropped and no screen
			// opens.
			if (DoubleClickUtils.clickAble()) {
				// Both input fields start empty and the delete button is hidden. The result comes
				// back to the activity under request code INTENT_CODE_ADD_GOODS_ACTIVE.
				ARouter.getInstance().build("/me/live/PublishCriticalEditContentActivity")
					.withString("titleValue","可参与活动")
					.withString("tvTitleTextStr","活动名称")
					.withString("etTitleNameValueStr","")
					.withString("tvTitleContentTextStr","活动链接")
					.withString("etTitleValueStr","")
					.withBoolean("deleteBtnVisible",false)
					.navigation(listener.activity,listener.activity.INTENT_CODE_ADD_GOODS_ACTIVE)

			}
		}
	}
}
