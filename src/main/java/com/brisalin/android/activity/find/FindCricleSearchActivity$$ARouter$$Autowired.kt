/*
 * Copies the "selectIndex" int extra into FindCricleSearchActivity when ARouter injects it. The
 * field's current value is the default when the extra is missing.
 */
package com.brisalin.android.activity.find

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter looks this class up by name to inject the activity's extras
class `FindCricleSearchActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null


    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as FindCricleSearchActivity
        // The cast expects an instance of that activity, and the default is read from its current
        // field.
        substitute.selectIndex = substitute.intent.getIntExtra("selectIndex", substitute.selectIndex!!)
    }
}
