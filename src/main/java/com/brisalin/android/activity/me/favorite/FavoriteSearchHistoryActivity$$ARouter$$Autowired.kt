/*
 * Copies launch extras into a FavoriteSearchHistoryActivity: the string under
 * favorite_search_terms goes to searchTerms and the int under favorite_search_type goes to
 * searchType, and each field keeps its current value when its extra is absent.
 */
package com.brisalin.android.activity.me.favorite

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `FavoriteSearchHistoryActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null


    override fun inject(o: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val swrap = o as FavoriteSearchHistoryActivity
        val intent = swrap.intent
        val extras = intent.extras
        // If the intent has no extras bundle, the field is left unchanged; getString with a
        // default also keeps the current value when the key is missing.
        swrap.searchTerms = if (extras == null) swrap.searchTerms else extras.getString("favorite_search_terms", swrap.searchTerms)
        swrap.searchType = swrap.intent.getIntExtra("favorite_search_type", swrap.searchType)
    }

}
