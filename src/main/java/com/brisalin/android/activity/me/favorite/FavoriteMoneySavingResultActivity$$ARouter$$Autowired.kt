/*
 * Fills FavoriteMoneySavingResultActivity.searchTerms from the "favorite_search_result_terms"
 * intent extra, keeping its current value when the extra or the extras are missing.
 */
package com.brisalin.android.activity.me.favorite

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `FavoriteMoneySavingResultActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast requires the target to be a FavoriteMoneySavingResultActivity and throws
        // otherwise.
        val substitute = target as FavoriteMoneySavingResultActivity
        substitute.searchTerms = substitute.intent.extras?.getString("favorite_search_result_terms", substitute.searchTerms) ?: substitute.searchTerms
    }
}
