/*
 * Copies launch arguments from a SearchResultFragment's arguments Bundle into its public fields
 * when inject is called with that fragment. The serialization service is fetched from ARouter
 * before the fields are copied, and every read assumes the fragment has an arguments Bundle.
 */
package com.brisalin.android.activity.search.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SearchResultFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // The cast throws if any other object is passed. Each !! below throws if the fragment was
        // created without arguments.
        val substitute : SearchResultFragment = `object` as SearchResultFragment
        substitute.searchText = substitute.arguments!!.getString("searchText")
        // getString returns null for an absent key, so searchText and itemId are overwritten with
        // null rather than keeping earlier values.
        substitute.itemId = substitute.arguments!!.getString("itemId")
        // A missing int key reads as 0; an absent pageSource keeps the field's default of -1.
        substitute.shopType = substitute.arguments!!.getInt("shopType")
        substitute.pageSource = substitute.arguments!!.getInt("pageSource", substitute.pageSource)
        substitute.source = substitute.arguments!!.getInt("source")
    }
}
