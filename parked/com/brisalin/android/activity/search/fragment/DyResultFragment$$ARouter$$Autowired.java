/*
 * Fills a DyResultFragment's public fields from its arguments Bundle when
 * ARouter.getInstance().inject(this) runs. It reads searchText and itemId as strings, and
 * pageSource and source as ints.
 */
package com.brisalin.android.activity.search.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DyResultFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DyResultFragment substitute = (DyResultFragment)target;
    // Assumes getArguments() is non-null. A missing pageSource key keeps the field default of -1.
    substitute.searchText = substitute.getArguments().getString("searchText");
    substitute.itemId = substitute.getArguments().getString("itemId");
    substitute.pageSource = substitute.getArguments().getInt("pageSource", substitute.pageSource);
    // Unlike pageSource, a missing source key gives Bundle's default of 0 and overwrites any
    // earlier value.
    substitute.source = substitute.getArguments().getInt("source");
  }
}
