/*
 * Injects the detail field of PublishCriticalGoodsStep2Activity from the intent that launched it,
 * when ARouter calls inject on the activity.
 */
package com.brisalin.android.live

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.brisalin.android.live.model.InformationAnalysisModel

/**
 * ARouter 按类名查找此注入器，类名不可更改
 */
class `PublishCriticalGoodsStep2Activity$$ARouter$$Autowired`: ISyringe {
	private var serializationService:SerializationService?=null

	override fun inject(instance: Any?) {
		serializationService= ARouter.getInstance().navigation(SerializationService::class.java)
		// Passing any instance of another type makes this cast throw ClassCastException.
		val target:PublishCriticalGoodsStep2Activity=instance as PublishCriticalGoodsStep2Activity
		// If the detail extra is missing, detail is left null.
		target.detail=target.intent.getSerializableExtra("detail") as InformationAnalysisModel.InformationItemBean?
	}
}
