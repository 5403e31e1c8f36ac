/*
 * Copies the launch intent's extras "schemeUrl", "h5Transfer" and "userId" (strings) and
 * "isHideQustion" (boolean) into the matching public fields of an InvitationCodeActivity, keeping
 * a field's current value when its key is absent; ARouter's inject call in that activity's
 * getBindRootView leads here.
 */
package com.brisalin.android.activity.account;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class InvitationCodeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    InvitationCodeActivity substitute = (InvitationCodeActivity)target;
    // With no extras bundle the three string fields stay as they are, so h5Transfer keeps its ""
    // default instead of becoming null.
    substitute.schemeUrl = substitute.getIntent().getExtras() == null ? substitute.schemeUrl : substitute.getIntent().getExtras().getString("schemeUrl", substitute.schemeUrl);
    substitute.h5Transfer = substitute.getIntent().getExtras() == null ? substitute.h5Transfer : substitute.getIntent().getExtras().getString("h5Transfer", substitute.h5Transfer);
    substitute.userId = substitute.getIntent().getExtras() == null ? substitute.userId : substitute.getIntent().getExtras().getString("userId", substitute.userId);
    substitute.isHideQustion = substitute.getIntent().getBooleanExtra("isHideQustion", substitute.isHideQustion);
  }
}
