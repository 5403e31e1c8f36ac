package com.brisalin.android.live

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter looks this class up by name to inject the activity's extras
class `PublishCriticalEditContentActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        // The serialization service is fetched but not used by this injector.
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as PublishCriticalEditContentActivity
        val extras = substitute.intent.extras
        // String extras keep the current value when there are no extras or no such key.
        substitute.titleValue = if (extras == null) substitute.titleValue
            else extras.getString("titleValue", substitute.titleValue)
        substitute.tvTitleTextStr = if (extras == null) substitute.tvTitleTextStr
            else extras.getString("tvTitleTextStr", substitute.tvTitleTextStr)
        substitute.etTitleNameValueStr = if (extras == null) substitute.etTitleNameValueStr
            else extras.getString("etTitleNameValueStr", substitute.etTitleNameValueStr)
        substitute.tvTitleContentTextStr = if (extras == null) substitute.tvTitleContentTextStr
            else extras.getString("tvTitleContentTextStr", substitute.tvTitleContentTextStr)
        substitute.etTitleValueStr = if (extras == null) substitute.etTitleValueStr
            else extras.getString("etTitleValueStr", substitute.etTitleValueStr)
        // The Boolean? field keeps false when it is null and the extra is missing.
        substitute.deleteBtnVisible = substitute.intent.getBooleanExtra("deleteBtnVisible", substitute.deleteBtnVisible ?: false)
    }
}
