/*
 * ARouter passes the activity to inject. Each of the five String fields takes the extra of the
 * same name, keeping its value when either the bundle or the key is missing.
 */
package com.brisalin.android.activity.vip

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Copies the tag extras into VipTagAtrContentActivity's fields; a missing key or no extras keeps
 * the current value.
 */
class `VipTagAtrContentActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as VipTagAtrContentActivity
        val extras = substitute.intent.extras
        // Each field checks the bundle read once into extras. getString's default argument returns
        // the field's current value when the key is absent.
        substitute.tagID = if (extras == null) substitute.tagID
            else extras.getString("tagID", substitute.tagID)
        substitute.channleID = if (extras == null) substitute.channleID
            else extras.getString("channleID", substitute.channleID)
        substitute.tagTitle = if (extras == null) substitute.tagTitle
            else extras.getString("tagTitle", substitute.tagTitle)
        substitute.tagAtrUrl = if (extras == null) substitute.tagAtrUrl
            else extras.getString("tagAtrUrl", substitute.tagAtrUrl)
        // Bundle.getString also returns the default on a type mismatch, so a tagPosition extra
        // that is not a String leaves the field unchanged.
        substitute.tagPosition = if (extras == null) substitute.tagPosition
            else extras.getString("tagPosition", substitute.tagPosition)
    }
}
