/*
 * Copies the "favorite_search_result_terms" string extra from the launching intent into
 * FavoriteResultActivity.searchTerms. When the extras or the key are missing, the field keeps its
 * current value.
 */
package com.brisalin.android.activity.me.favorite

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `FavoriteResultActivity$$ARouter$$Autowired`: ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if the object is not a FavoriteResultActivity.
        val activity = `object` as FavoriteResultActivity
        val key: String = activity.intent.extras?.getString("favorite_search_result_terms").let {
            it
        } ?:
        activity.searchTerms
        activity.searchTerms = key
    }
}
