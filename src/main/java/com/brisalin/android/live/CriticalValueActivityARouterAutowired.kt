/*
 * Fills a CriticalValueActivity's routing fields from its launch intent when ARouter injects it.
 * inject casts the target, then reads two strings from the extras bundle and two booleans from the
 * intent, so each field keeps its current value whenever the key or bundle is absent.
 */
package com.brisalin.android.live

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CriticalValueActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // A target of any other type makes this cast throw ClassCastException.
        val substitute = target as CriticalValueActivity
        // A null bundle keeps the old value, and getString's default also keeps it when only the
        // key is missing.
        substitute.articleId = if (target.getIntent().getExtras() == null) substitute.articleId else target.getIntent().getExtras()!!.getString("articleId", substitute.articleId)
        substitute.commentId = if (target.getIntent().getExtras() == null) substitute.commentId else target.getIntent().getExtras()!!.getString("commentId", substitute.commentId)
        substitute.needComment = target.getIntent().getBooleanExtra("needComment", substitute.needComment)
        substitute.isBackFindHome = target.getIntent().getBooleanExtra("isBackFindHome", substitute.isBackFindHome)
    }
}
