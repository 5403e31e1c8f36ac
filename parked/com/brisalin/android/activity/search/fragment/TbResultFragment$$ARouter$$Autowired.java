/*
 * Copies the routed arguments of a TbResultFragment into its @Autowired fields: searchText and
 * itemId as strings, and shopType, pageSource and source as ints.
 */
package com.brisalin.android.activity.search.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TbResultFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TbResultFragment substitute = (TbResultFragment)target;
    // getArguments() must not be null here. A missing string key leaves null, and a missing int
    // key gives 0, so the -1 initial value of pageSource does not survive when the key is absent.
    substitute.searchText = substitute.getArguments().getString("searchText");
    substitute.itemId = substitute.getArguments().getString("itemId");
    substitute.shopType = substitute.getArguments().getInt("shopType");
    substitute.pageSource = substitute.getArguments().getInt("pageSource");
    substitute.source = substitute.getArguments().getInt("source");
  }
}
