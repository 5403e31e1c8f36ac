package com.brisalin.android.activity.search.fragment.e_commerce_platform;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Copies route arguments from the fragment's Bundle into its public fields. Ints and booleans
 * missing from the Bundle become 0 and false; a missing pageSource keeps its default of -1.
 */
public class ZiYingResultFragment$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        ZiYingResultFragment substitute = (ZiYingResultFragment)target;
        // getArguments must not be null here, or the injection throws.
        substitute.searchText = substitute.getArguments().getString("searchText");
        substitute.itemId = substitute.getArguments().getString("itemId");
        substitute.pageSource = substitute.getArguments().getInt("pageSource", substitute.pageSource);
        substitute.source = substitute.getArguments().getInt("source");
        substitute.convertErrToastMsg = substitute.getArguments().getString("convertErrToastMsg");
        substitute.isJumpSearchPage = substitute.getArguments().getBoolean("isJumpSearchPage");
        substitute.isJumpTitleCuttingBoard = substitute.getArguments().getBoolean("isJumpTitleCuttingBoard");
    }
}
