/*
 * Copies navigation arguments from the fragment's Bundle into its public fields. PddResultFragment
 * calls ARouter inject from getContentView, and initParam later copies searchText, itemId and
 * isJumpSearchPage into the search request.
 */
package com.brisalin.android.activity.search.fragment.e_commerce_platform;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PddResultFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The fragment must already hold an arguments Bundle, because every read below goes through
    // getArguments() with no null check.
    PddResultFragment substitute = (PddResultFragment)target;
    substitute.searchText = substitute.getArguments().getString("searchText");
    substitute.itemId = substitute.getArguments().getString("itemId");
    // Missing int keys give 0 and missing booleans give false; a missing pageSource keeps its -1
    // default.
    substitute.pageSource = substitute.getArguments().getInt("pageSource", substitute.pageSource);
    substitute.source = substitute.getArguments().getInt("source");
    substitute.convertErrToastMsg = substitute.getArguments().getString("convertErrToastMsg");
    substitute.isJumpSearchPage = substitute.getArguments().getBoolean("isJumpSearchPage");
    substitute.isJumpTitleCuttingBoard = substitute.getArguments().getBoolean("isJumpTitleCuttingBoard");
  }
}
