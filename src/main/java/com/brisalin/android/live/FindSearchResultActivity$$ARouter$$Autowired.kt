package com.brisalin.android.live

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter looks this class up by name to inject the activity's extras
class `FindSearchResultActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        // The serialization service is fetched but not used by this injector.
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as FindSearchResultActivity
        val extras = substitute.intent.extras
        // Keeps the current value when there are no extras or no "searchStr" key.
        substitute.searchStr = if (extras == null) substitute.searchStr
            else extras.getString("searchStr", substitute.searchStr)
    }
}
