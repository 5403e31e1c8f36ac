package com.brisalin.android.live

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter looks this class up by name to inject the activity's extras
class `PublishCriticalActivityStep2Activity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        // The serialization service is fetched but not used by this injector.
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as PublishCriticalActivityStep2Activity
        val extras = substitute.intent.extras
        // Keeps the current value when there are no extras or no "url" key.
        substitute.url = if (extras == null) substitute.url
            else extras.getString("url", substitute.url)
    }
}
