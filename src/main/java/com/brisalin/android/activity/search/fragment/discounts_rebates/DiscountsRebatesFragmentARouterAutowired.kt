/*
 * Copies values from the target fragment's arguments bundle into its fields when ARouter injects
 * it.
 */
package com.brisalin.android.activity.search.fragment.discounts_rebates

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// Injects the route arguments into the fragment; ARouter loads this class by its name.
class `DiscountsRebatesFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if the target is not this fragment, and each arguments!! throws when the
        // fragment has no bundle.
        val substitute = target as DiscountsRebatesFragment
        // Missing keys: shopType becomes 0, source and pageSource keep their current values,
        // strings become null, and isJumpSearchPage becomes false.
        substitute.shopType = substitute.arguments!!.getInt("shopType")
        substitute.source = substitute.arguments!!.getInt("source", substitute.source)
        substitute.searchText = substitute.arguments!!.getString("searchText")
        substitute.convertErrToastMsg = substitute.arguments!!.getString("convertErrToastMsg")
        substitute.itemId = substitute.arguments!!.getString("itemId")
        substitute.pageSource = substitute.arguments!!.getInt("pageSource", substitute.pageSource)
        substitute.isJumpSearchPage = substitute.arguments!!.getBoolean("isJumpSearchPage")
        substitute.originalShopType = substitute.arguments!!.getString("originalShopType")
    }

}
