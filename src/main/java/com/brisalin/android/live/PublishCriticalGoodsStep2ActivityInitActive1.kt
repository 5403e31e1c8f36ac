/*
 * Handles taps on the join-activity checkbox. onClick wraps the listener, the view and a join
 * point in a closure for NjiaAspectx, and the closure's run calls toggleActive, which flips the
 * checkbox and passes the new state to setVisible of the add-activity entry.
 */
package com.brisalin.android.live

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.brisalin.android.R
import com.brisalin.android.utils.setVisible
import com.vellevan.base.aspectjx.NjiaAspectx
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * 需要参加活动
 */
class PublishCriticalGoodsStep2ActivityInitActive1 internal constructor(val activity: PublishCriticalGoodsStep2Activity) :
	View.OnClickListener {
	override fun onClick(view: View?) {
		// toggleActive runs only if NjiaAspectx.onClick invokes the closure. The array order here
		// must match the casts in the closure's run.
		NjiaAspectx.aspectOf().onClick(
			PublishCriticalGoodsStep2ActivityInitActive1AjcClosure1(
				arrayOf<Any?>(this, view, Factory.makeJP(joinPoint, this, this, view))
			).linkClosureAndJoinPoint(69648)
		)

	}

	companion object {
		private var joinPoint: JoinPoint.StaticPart? = null
		init {
			preClinit()
		}

		private fun preClinit() {
			val factory = Factory("PublishCriticalGoodsStep2Activity.kt", PublishCriticalGoodsStep2ActivityInitActive1::class.java)
			joinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("11", "onClick", "com.brisalin.android.live.PublishCriticalGoodsStep2Activity\$initActive\$1", "android.view.View", "it", "", "void"), 470)
		}

		/**
		 * 切换是否参加活动，并同步活动输入项的显示
		 */
		@JvmStatic
		fun toggleActive(listener: PublishCriticalGoodsStep2ActivityInitActive1, view: View?, point: JoinPoint) {
			val ivNeedJoinActive = listener.activity.findViewById<ImageView>(R.id.ivNeedJoinActive)
			// Each tap inverts the selected state. An unselected checkbox becomes selected and the
			// entry is set visible, and the next tap reverses both.
			ivNeedJoinActive.isSelected=!ivNeedJoinActive.isSelected
			listener.activity.findViewById<TextView>(R.id.tvAddJoinActive).setVisible(ivNeedJoinActive.isSelected)
		}
	}

}
