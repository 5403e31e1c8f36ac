/*
 * Handles taps on the add-on checkbox. onClick wraps the listener, the view and a join point in a
 * closure for NjiaAspectx, and the closure's run calls toggleAddOn, which flips the checkbox and
 * passes the new state to setVisible of the add-on entry.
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
 * 是否使用凑单品
 */
class PublishCriticalGoodsStep2ActivityInitAddon1 internal constructor(val activity: PublishCriticalGoodsStep2Activity) :
	View.OnClickListener {
	override fun onClick(view: View?) {
		// toggleAddOn runs only if NjiaAspectx.onClick invokes the closure. The array order here
		// must match the casts in the closure's run.
		NjiaAspectx.aspectOf().onClick(
			PublishCriticalGoodsStep2ActivityInitAddon1AjcClosure1(
				arrayOf<Any?>(this, view, Factory.makeJP(joinPoint, this, this, view))
			).linkClosureAndJoinPoint(69648)
		)

	}

	companion object {
		private var joinPoint:JoinPoint.StaticPart?=null
		init{
			preClinit()
		}

		private fun preClinit() {
			val factory=Factory("PublishCriticalGoodsStep2Activity.kt",PublishCriticalGoodsStep2ActivityInitAddon1::class.java)
			joinPoint=factory.makeSJP("method-execution",factory.makeMethodSig("11","onClick","com.brisalin.android.live.PublishCriticalGoodsStep2Activity\$initAddon\$1","android.view.View","it","","void"),435)
		}

		/**
		 * 切换是否使用凑单品，并同步凑单品输入项的显示
		 */
		@JvmStatic
		fun toggleAddOn(listener: PublishCriticalGoodsStep2ActivityInitAddon1, view: View?, point: JoinPoint) {
			val ivUserAddOn = listener.activity.findViewById<ImageView>(R.id.ivUserAddOn)
			// Each tap inverts the selected state. A newly selected checkbox sets tvAddUserAddOne
			// visible, and the next tap reverses both.
			ivUserAddOn.isSelected=!ivUserAddOn.isSelected
			listener.activity.findViewById<TextView>(R.id.tvAddUserAddOne).setVisible(ivUserAddOn.isSelected)
		}
	}
}
