/*
 * Copies the "top_id" string from the launching intent's extras into SavingStrategyActivity.topId
 * when ARouter injects it. The field keeps its current value if there are no extras or no such
 * key.
 */
package com.brisalin.android.activity.saving_strategy

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SavingStrategyActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if inject receives any other object.
        val target = `object` as SavingStrategyActivity
        target.let{
            val extras = it.intent.extras

            it.topId = if (null == extras) {
                it.topId
            }else {
                extras.getString("top_id", it.topId)
            }
        }
    }
}
