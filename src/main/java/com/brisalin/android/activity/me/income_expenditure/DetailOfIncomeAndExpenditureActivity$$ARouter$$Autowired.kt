/*
 * Copies intent extras into the fields of a DetailOfIncomeAndExpenditureActivity when ARouter
 * injects it, and leaves a field at its current value when its extra is missing.
 */
package com.brisalin.android.activity.me.income_expenditure

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `DetailOfIncomeAndExpenditureActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as DetailOfIncomeAndExpenditureActivity
        substitute.mStartTimestamp = substitute.intent.getLongExtra("start_timestamp", substitute.mStartTimestamp)
        substitute.mEndTimestamp = substitute.intent.getLongExtra("end_timestamp", substitute.mEndTimestamp)
        // Reads through extras, which may be null. A missing key or a null value then leaves
        // putForwardJumpType unchanged.
        substitute.putForwardJumpType = substitute.intent.extras?.getString("put_forward_jump_type", substitute.putForwardJumpType) ?: substitute.putForwardJumpType
    }

}
