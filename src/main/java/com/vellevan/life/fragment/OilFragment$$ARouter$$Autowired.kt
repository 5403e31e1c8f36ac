package com.vellevan.life.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Copies the "sourcePageType" argument the route passes into OilFragment's field; without
 * arguments or that key the field keeps its current value.
 */
class `OilFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as OilFragment
        substitute.sourcePageType = substitute.arguments?.getInt("sourcePageType", substitute.sourcePageType) ?: substitute.sourcePageType
    }
}
