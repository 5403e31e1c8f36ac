package com.brisalin.android.activity.advert.bd.stencil_render

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// Generated code. Do not modify!
class `BDAdActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    // The serialization service is fetched but not used, because the only injected field is a
    // plain string.
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute: BDAdActivity = target as BDAdActivity
    val extras = substitute.intent.extras
    // Keeps the current value when there are no extras or no "jsonDsec" key.
    substitute.jsonDsec = if (extras == null) substitute.jsonDsec
      else extras.getString(jsonDsec, substitute.jsonDsec)
  }
}
