/*
 * Copies the search page's launch extras into its public fields, each read under a key equal to
 * the field name. A missing key leaves the field's current value in place as the default. Int and
 * boolean fields pass that value as the getIntExtra or getBooleanExtra fallback, and String fields
 * first check that the extras bundle exists.
 */
package com.brisalin.android.activity.search;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SearchHistoryActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // target must be a SearchHistoryActivity; any other object makes this cast throw
    // ClassCastException.
    SearchHistoryActivity substitute = (SearchHistoryActivity)target;
    substitute.isShowHistoryAll = substitute.getIntent().getBooleanExtra("isShowHistoryAll", substitute.isShowHistoryAll);
    // For example, extras without searchText keep the field's initial empty string, and a null
    // extras bundle does the same.
    substitute.searchText = substitute.getIntent().getExtras() == null ? substitute.searchText : substitute.getIntent().getExtras().getString("searchText", substitute.searchText);
    substitute.itemId = substitute.getIntent().getExtras() == null ? substitute.itemId : substitute.getIntent().getExtras().getString("itemId", substitute.itemId);
    substitute.shopType = substitute.getIntent().getIntExtra("shopType", substitute.shopType);
    substitute.isFromResultPage = substitute.getIntent().getBooleanExtra("isFromResultPage", substitute.isFromResultPage);
    substitute.isSearchResultBack = substitute.getIntent().getBooleanExtra("isSearchResultBack", substitute.isSearchResultBack);
    substitute.pageSource = substitute.getIntent().getIntExtra("pageSource", substitute.pageSource);
    substitute.searchhintwords = substitute.getIntent().getExtras() == null ? substitute.searchhintwords : substitute.getIntent().getExtras().getString("searchhintwords", substitute.searchhintwords);
    substitute.source = substitute.getIntent().getIntExtra("source", substitute.source);
  }
}
