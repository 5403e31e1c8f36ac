/*
 * Copies the "extJson" string extra from the launching intent into ShareActivity.extJson when
 * ARouter injection runs. The field keeps its current value when the intent has no extras or no
 * such key.
 */
package com.brisalin.android.activity.share;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ShareActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ShareActivity substitute = (ShareActivity)target;
    substitute.extJson = substitute.getIntent().getExtras() == null ? substitute.extJson : substitute.getIntent().getExtras().getString("extJson", substitute.extJson);
  }
}
