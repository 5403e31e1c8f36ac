/*
 * Copies the "scene" int extra from PutIDCardActivity's intent into its scene field when the
 * activity calls ARouter inject, keeping the current value, or 0, when the extra is absent.
 */
package com.brisalin.android.activity.me.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by the class name
class `PutIDCardActivity$$ARouter$$Autowired`: ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        val substitute = target as PutIDCardActivity

        substitute.scene = substitute.intent.getIntExtra("scene", substitute.scene ?: 0)
    }
}
