/*
 * Copies the fragment's arguments Bundle into its fields by key. Ids and texts are read as
 * strings, shop type, source and page source as ints, and the two jump flags as booleans. inject
 * takes the fragment itself, and the cast throws for any other object.
 */
package com.brisalin.android.activity.search.fragment.savings_strategies

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SavingsStrategiesFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        // Fetched but not read: no object-typed fields are injected here.
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // Arguments must be set before injection; missing int keys read as 0, missing booleans as
        // false.
        val substitute : SavingsStrategiesFragment = `object` as SavingsStrategiesFragment
        // arguments!! throws NullPointerException on this first read when the fragment was created
        // without arguments.
        substitute.shopType = substitute.arguments!!.getInt("shopType")
        // The current field value is the default, so a missing source key keeps what the fragment
        // set before injection rather than turning into 0.
        substitute.source = substitute.arguments!!.getInt("source", substitute.source)
        substitute.searchText = substitute.arguments!!.getString("searchText")
        substitute.convertErrToastMsg = substitute.arguments!!.getString("convertErrToastMsg")
        substitute.itemId = substitute.arguments!!.getString("itemId")
        // pageSource is read the same way, keeping its prior value when the key is absent.
        substitute.pageSource = substitute.arguments!!.getInt("pageSource", substitute.pageSource)
        substitute.isJumpSearchPage = substitute.arguments!!.getBoolean("isJumpSearchPage")
        substitute.isJumpTitleCuttingBoard = substitute.arguments!!.getBoolean("isJumpTitleCuttingBoard")
    }
}
