/*
 * Fills the routed fields of a TbResultFragment from its arguments Bundle, reading each value
 * under a key equal to the field name and assigning it directly.
 */
package com.brisalin.android.activity.search.fragment.e_commerce_platform;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TbResultFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TbResultFragment substitute = (TbResultFragment)target;
    // getArguments() is read without a null check, so the fragment must carry an arguments Bundle
    // before injection; a missing string key leaves the field null.
    substitute.searchText = substitute.getArguments().getString("searchText");
    substitute.itemId = substitute.getArguments().getString("itemId");
    // Missing int keys give 0; a missing pageSource keeps its default of -1.
    substitute.shopType = substitute.getArguments().getInt("shopType");
    substitute.pageSource = substitute.getArguments().getInt("pageSource", substitute.pageSource);
    substitute.source = substitute.getArguments().getInt("source");
    substitute.convertErrToastMsg = substitute.getArguments().getString("convertErrToastMsg");
    // A missing boolean key yields false.
    substitute.isJumpSearchPage = substitute.getArguments().getBoolean("isJumpSearchPage");
    substitute.isJumpTitleCuttingBoard = substitute.getArguments().getBoolean("isJumpTitleCuttingBoard");
  }
}
