/*
 * Fills the target EditSexActivity's sex field from the launching intent's int extra "sex" through
 * ARouter's ISyringe hook, keeping the field's current value when the extra is absent.
 */
package com.brisalin.android.activity.me;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class EditSexActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EditSexActivity substitute = (EditSexActivity)target;
    substitute.sex = substitute.getIntent().getIntExtra("sex", substitute.sex);
  }
}
