/*
 * Copies the fragment's launch arguments into PddResultFragment's public fields when ARouter
 * injects the fragment, and the fragment requests that injection from getContentView.
 */
package com.brisalin.android.activity.search.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PddResultFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PddResultFragment substitute = (PddResultFragment)target;
    // Bundle.getString yields null for a missing key and getInt yields 0, so a missing pageSource
    // replaces the field's default of -1 with 0.
    substitute.searchText = substitute.getArguments().getString("searchText");
    substitute.itemId = substitute.getArguments().getString("itemId");
    substitute.pageSource = substitute.getArguments().getInt("pageSource");
    substitute.source = substitute.getArguments().getInt("source");
  }
}
