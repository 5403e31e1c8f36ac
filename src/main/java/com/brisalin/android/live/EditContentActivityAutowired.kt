/*
 * Copies launch extras from an EditContentActivity's intent into its public fields, and runs when
 * the activity calls ARouter inject. The three string fields are read only when the intent carries
 * an extras bundle, and each keeps its current value if its key is missing. maxLength and
 * canNoSave use the intent's typed getters, with the field's current value as the default.
 */
package com.brisalin.android.live

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `EditContentActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if inject is given anything other than an EditContentActivity.
        val substitute = target as EditContentActivity
        // Bundle的方式处理
        substitute.titleValue =
            if (substitute.intent.extras == null) substitute.titleValue else substitute.intent!!.extras!!.getString(
                "titleValue",
                substitute.titleValue
            )
        substitute.contentValue =
            if (substitute.intent.extras == null) substitute.contentValue else substitute.intent!!.extras!!.getString(
                "contentValue",
                substitute.contentValue
            )
        substitute.hintValue =
            if (substitute.intent.extras == null) substitute.hintValue else substitute.intent!!.extras!!.getString(
                "hintValue",
                substitute.hintValue
            )
        // With no "maxLength" extra, the getter returns the current default of 0, so no cap
        // applies; the field must be non-null here.
        substitute.maxLength =
            substitute.intent.getIntExtra("maxLength", substitute.maxLength!!)
        // A missing "canNoSave" extra keeps false, which blocks saving empty text.
        substitute.canNoSave =
            substitute.intent.getBooleanExtra("canNoSave", substitute.canNoSave!!)

    }
}
