/*
 * Copies the "filePath" string extra from a FeedBackActivity's launch intent into its filePath
 * field, keeping the field's current value when the intent has no extras or no such key.
 */
package com.brisalin.android.activity.me.feedback

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `FeedBackActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        // The cast throws if target is null or is not a FeedBackActivity.
        val substitute = target as FeedBackActivity
        substitute.filePath = if (substitute.intent.extras == null) substitute.filePath else substitute.intent.extras!!.getString("filePath", substitute.filePath)

    }
}
