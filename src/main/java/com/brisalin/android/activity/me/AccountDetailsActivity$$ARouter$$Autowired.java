package com.brisalin.android.activity.me;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * ARouter injector: reads the "selectIndex" and "ifFromWithdraw" extras into their @Autowired
 * fields, keeping the current value when one is missing.
 */
public class AccountDetailsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AccountDetailsActivity substitute = (AccountDetailsActivity)target;
    substitute.selectIndex = substitute.getIntent().getIntExtra("selectIndex", substitute.selectIndex);
    substitute.ifFromWithdraw = substitute.getIntent().getExtras() == null ? substitute.ifFromWithdraw : substitute.getIntent().getExtras().getString("ifFromWithdraw", substitute.ifFromWithdraw);
  }
}
