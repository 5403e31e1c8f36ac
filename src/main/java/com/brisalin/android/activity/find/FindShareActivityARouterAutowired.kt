/*
 * When ARouter injects a FindShareActivity, copies the "findShareIndex" int extra from the
 * launching intent into its findShareIndex field.
 */
package com.brisalin.android.activity.find

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this class by the name of the activity plus "$$ARouter$$Autowired"
class `FindShareActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance()
                .navigation(SerializationService::class.java)
        val substitute = target as FindShareActivity
        // The field's current value is the default, so with no such extra the field stays 0. The
        // `!!` throws if the field had been set to null first.
        substitute.findShareIndex =
                substitute.intent.getIntExtra("findShareIndex", substitute.findShareIndex!!)
    }
}
