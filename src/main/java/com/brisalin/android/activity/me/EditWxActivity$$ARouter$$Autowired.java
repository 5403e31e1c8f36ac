/*
 * Sets EditWxActivity.wxId from the intent's extras bundle under "wxId" through ARouter's ISyringe
 * hook; when there is no bundle, or the bundle has no such string, the field keeps its current
 * value, null by default.
 */
package com.brisalin.android.activity.me;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class EditWxActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EditWxActivity substitute = (EditWxActivity)target;
    substitute.wxId = substitute.getIntent().getExtras() == null ? substitute.wxId : substitute.getIntent().getExtras().getString("wxId", substitute.wxId);
  }
}
