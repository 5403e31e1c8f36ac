/*
 * Handles taps on the add-on entry. onClick hands NjiaAspectx a closure whose run calls
 * navigateToAddOnEditor, which opens the shared edit-content screen labelled for a goods name and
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
 * 添加可用凑单品
 */
class PublishCriticalGoodsStep2ActivityInitAddon2 internal constructor(val activity: PublishCriticalGoodsStep2Activity) :
	View.OnClickListener {
	override fun onClick(view: View?) {
		// navigateToAddOnEditor runs only if NjiaAspectx.onClick invokes the closure.
		NjiaAspectx.aspectOf().onClick(
			PublishCriticalGoodsStep2ActivityInitAddon2AjcClosure1(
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
			val factory=Factory("PublishCriticalGoodsStep2Activity.kt",PublishCriticalGoodsStep2ActivityInitAddon2::class.java)
			joinPoint=factory.makeSJP("method-execution",factory.makeMethodSig("11","onClick","com.brisalin.android.live.PublishCriticalGoodsStep2Activity\$initAddon\$2","android.view.View","it","","void"),439)
		}

		@JvmStatic
		fun navigateToAddOnEditor(listener: PublishCriticalGoodsStep2ActivityInitAddon2, view: View?, point: JoinPoint) {
			// When DoubleClickUtils.clickAble returns false, the tap is dropped and no screen
			// opens.
			if (DoubleClickUtils.clickAble()) {
				// This uses the same route as the activity editor, with different labels. Both
				// inputs start empty and delete is hidden. The result returns under request code
				// INTENT_CODE_ADD_GOODS_ADDON.
				ARouter.getInstance().build("/me/live/PublishCriticalEditContentActivity")
					.withString("titleValue","可用凑单品")
					.withString("tvTitleTextStr","商品名称")
					.withString("etTitleNameValueStr","")
					.withString("tvTitleContentTextStr","商品链接")
					.withString("etTitleValueStr","")
					.withBoolean("deleteBtnVisible",false)
					.navigation(listener.activity,listener.activity.INTENT_CODE_ADD_GOODS_ADDON)

			}
		}
	}
}
