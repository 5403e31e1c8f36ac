/*
 * Copies the fragment's route arguments from its Bundle into its public fields when ARouter
 * injection runs. The serialization service is resolved first, then the target is cast and each
 * key read; absent string keys become null, absent booleans false.
 */
package com.brisalin.android.activity.search.fragment.e_commerce_platform;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class XmResultFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    XmResultFragment substitute = (XmResultFragment)target;
    substitute.searchText = substitute.getArguments().getString("searchText");
    substitute.itemId = substitute.getArguments().getString("itemId");
    // A missing pageSource key keeps the field default of -1.
    substitute.pageSource = substitute.getArguments().getInt("pageSource", substitute.pageSource);
    // Unlike pageSource, a missing source key yields the Bundle default of 0, not the field's
    // current value.
    substitute.source = substitute.getArguments().getInt("source");
    substitute.convertErrToastMsg = substitute.getArguments().getString("convertErrToastMsg");
    substitute.isJumpSearchPage = substitute.getArguments().getBoolean("isJumpSearchPage");
    substitute.isJumpTitleCuttingBoard = substitute.getArguments().getBoolean("isJumpTitleCuttingBoard");
  }
}
