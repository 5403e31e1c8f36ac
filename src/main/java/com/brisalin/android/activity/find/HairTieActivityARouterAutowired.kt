/*
 * Sets HairTieActivity.circleIndex from the "circleIndex" int extra when ARouter injects the
 * activity, which HairTieActivity.init does first.
 */
package com.brisalin.android.activity.find

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this class by the name of the activity plus "$$ARouter$$Autowired"
class `HairTieActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance()
                .navigation(SerializationService::class.java)
        val substitute = target as HairTieActivity
        // If the extra is missing or holds a non-int value, getIntExtra returns the field's
        // current value, 0 by default.
        substitute.circleIndex =
                substitute.intent.getIntExtra("circleIndex", substitute.circleIndex)
    }
}
