/*
 * Copies four values from the target JdResultFragment's arguments Bundle into its public fields
 * when ARouter injects it. The keys match the field names: two are read as strings and two as
 * ints.
 */
package com.brisalin.android.activity.search.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class JdResultFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    JdResultFragment substitute = (JdResultFragment)target;
    substitute.searchText = substitute.getArguments().getString("searchText");
    substitute.itemId = substitute.getArguments().getString("itemId");
    // Bundle.getInt returns 0 for an absent key, so the field's -1 initializer does not survive
    // injection.
    substitute.pageSource = substitute.getArguments().getInt("pageSource");
    substitute.source = substitute.getArguments().getInt("source");
  }
}
