package com.brisalin.android.activity.update;

import com.alibaba.android.arouter.facade.template.ISyringe;

/**
 * ARouter injector: reads the "upgrade_content" extra into its @Autowired field, keeping the
 * current value when it is missing.
 */
public class GlobalUpgradeDialog$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    GlobalUpgradeDialog substitute = (GlobalUpgradeDialog)target;
    substitute.upgrade_content = substitute.getIntent().getExtras() == null ? substitute.upgrade_content : substitute.getIntent().getExtras().getString("upgrade_content", substitute.upgrade_content);
  }
}
