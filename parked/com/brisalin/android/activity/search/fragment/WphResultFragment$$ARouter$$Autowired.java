/*
 * Copies four navigation arguments from a WphResultFragment's argument bundle into its @Autowired
 * public fields. ARouter runs this injector when getContentView calls inject.
 */
package com.brisalin.android.activity.search.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WphResultFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WphResultFragment substitute = (WphResultFragment)target;
    // The fragment must already have an arguments bundle, since getArguments() is dereferenced
    // without a check.
    substitute.searchText = substitute.getArguments().getString("searchText");
    substitute.itemId = substitute.getArguments().getString("itemId");
    // Bundle.getInt returns 0 for a missing key, so an absent pageSource becomes 0 rather than the
    // field's -1 default.
    substitute.pageSource = substitute.getArguments().getInt("pageSource");
    substitute.source = substitute.getArguments().getInt("source");
  }
}
