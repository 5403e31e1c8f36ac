package com.brisalin.android.activity.vip

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Copies the "channleID" and "tagTitle" extras into VipTagActivity's fields; a missing key or no
 * extras keeps the current value.
 */
class `VipTagActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as VipTagActivity
        val extras = substitute.intent.extras
        substitute.channleID = if (extras == null) substitute.channleID
            else extras.getString("channleID", substitute.channleID)
        substitute.tagTitle = if (extras == null) substitute.tagTitle
            else extras.getString("tagTitle", substitute.tagTitle)
    }
}
