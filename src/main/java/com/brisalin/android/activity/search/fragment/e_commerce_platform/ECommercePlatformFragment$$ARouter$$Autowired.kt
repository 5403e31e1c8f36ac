/*
 * When ARouter.inject is called on an ECommercePlatformFragment, copies that fragment's arguments
 * Bundle into its @Autowired fields, one key per field. The fragment's getViewBinding triggers
 * this. The key names must match the ones the route builder writes, or the fields keep their
 * defaults.
 */
package com.brisalin.android.activity.search.fragment.e_commerce_platform

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ECommercePlatformFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // The cast throws if the target is any other type. Every arguments!! throws if the
        // fragment was created without an arguments Bundle.
        val substitute = target as ECommercePlatformFragment
        // No default is passed, so a missing shopType reads as Bundle's 0, which equals the
        // field's initial value.
        substitute.shopType = substitute.arguments!!.getInt("shopType")
        // source and pageSource keep the fields' -1 defaults when the route omits them.
        // A missing string becomes null and a missing boolean false.
        substitute.source = substitute.arguments!!.getInt("source", substitute.source)
        // Each key is read straight from the Bundle, so the fields' own initial values are
        // overwritten even when the key is absent.
        substitute.searchText = substitute.arguments!!.getString("searchText")
        substitute.convertErrToastMsg = substitute.arguments!!.getString("convertErrToastMsg")
        substitute.itemId = substitute.arguments!!.getString("itemId")
        substitute.pageSource = substitute.arguments!!.getInt("pageSource", substitute.pageSource)
        substitute.isJumpSearchPage = substitute.arguments!!.getBoolean("isJumpSearchPage")
        substitute.isJumpTitleCuttingBoard =
            substitute.arguments!!.getBoolean("isJumpTitleCuttingBoard")
    }
}
