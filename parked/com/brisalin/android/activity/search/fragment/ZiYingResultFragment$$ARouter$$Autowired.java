/*
 * Copies launch arguments from the fragment's argument Bundle into the public fields of
 * ZiYingResultFragment when ARouter injection runs; the fragment asks for it in getContentView.
 */
package com.brisalin.android.activity.search.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ZiYingResultFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ZiYingResultFragment substitute = (ZiYingResultFragment)target;
    // The arguments Bundle must be non-null; a missing string key gives null, and a missing int
    // key gives 0, which replaces pageSource's -1 default.
    substitute.searchText = substitute.getArguments().getString("searchText");
    substitute.itemId = substitute.getArguments().getString("itemId");
    substitute.pageSource = substitute.getArguments().getInt("pageSource");
    substitute.source = substitute.getArguments().getInt("source");
  }
}
