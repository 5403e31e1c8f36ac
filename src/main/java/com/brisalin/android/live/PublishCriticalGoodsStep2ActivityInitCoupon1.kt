/*
 * Handles taps on the coupon checkbox. onClick wraps the listener, the view and a join point in a
 * closure for NjiaAspectx, and the closure's run calls toggleCoupon, which flips the checkbox and
 * passes the new state to setVisible of the add-coupon entry.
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
 * 是否添加优惠券
 */
class PublishCriticalGoodsStep2ActivityInitCoupon1 internal constructor(val activity: PublishCriticalGoodsStep2Activity) :
	View.OnClickListener {
	override fun onClick(view: View?) {
		// toggleCoupon runs only if NjiaAspectx.onClick invokes the closure. The array order here
		// must match the casts in the closure's run.
		NjiaAspectx.aspectOf().onClick(
			PublishCriticalGoodsStep2ActivityInitCoupon1AjcClosure1(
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
			val factory=Factory("PublishCriticalGoodsStep2Activity.kt",PublishCriticalGoodsStep2ActivityInitCoupon1::class.java)
			joinPoint=factory.makeSJP("method-execution",factory.makeMethodSig("11","onClick","com.brisalin.android.live.PublishCriticalGoodsStep2Activity\$initCoupon\$1","android.view.View","it","","void"),505)
		}

		/**
		 * 切换是否添加优惠券，并同步优惠券输入项的显示
		 */
		@JvmStatic
		fun toggleCoupon(listener: PublishCriticalGoodsStep2ActivityInitCoupon1, view: View?, point: JoinPoint) {
			val ivCouponCheckBox = listener.activity.findViewById<ImageView>(R.id.ivCouponCheckBox)
			// Each tap inverts the selected state. A newly selected checkbox sets tvAddCoupon
			// visible, and the next tap reverses both.
			ivCouponCheckBox.isSelected=!ivCouponCheckBox.isSelected
			listener.activity.findViewById<TextView>(R.id.tvAddCoupon).setVisible(ivCouponCheckBox.isSelected)
		}
	}
}
