/*
 * When ARouter injects a WphResultFragment, this copies its routed arguments from the fragment's
 * argument Bundle into the fragment's public fields. inject casts the target to WphResultFragment
 * and reads getArguments() on every line, so the fragment must already carry an arguments Bundle.
 */
package com.brisalin.android.activity.search.fragment.e_commerce_platform;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WphResultFragment$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object obj) {
        this.serializationService = ARouter.getInstance().navigation(SerializationService.class);
        WphResultFragment wphResultFragment = (WphResultFragment) obj;
        wphResultFragment.searchText = wphResultFragment.getArguments().getString("searchText");
        wphResultFragment.itemId = wphResultFragment.getArguments().getString("itemId");
        // A missing pageSource key keeps the field's default of -1.
        wphResultFragment.pageSource = wphResultFragment.getArguments().getInt("pageSource", wphResultFragment.pageSource);
        // No default is passed, so a missing source key gives Bundle's 0. Missing string keys give
        // null and missing boolean keys give false.
        wphResultFragment.source = wphResultFragment.getArguments().getInt("source");
        wphResultFragment.convertErrToastMsg = wphResultFragment.getArguments().getString("convertErrToastMsg");
        wphResultFragment.isJumpSearchPage = wphResultFragment.getArguments().getBoolean("isJumpSearchPage");
        wphResultFragment.isJumpTitleCuttingBoard = wphResultFragment.getArguments().getBoolean("isJumpTitleCuttingBoard");
    }
}
