package com.brisalin.android.activity.account;

import com.alibaba.android.arouter.facade.template.ISyringe;

/**
 * ARouter injector: reads the route extras into the @Autowired fields, keeping the current values
 * when the extras or keys are missing.
 */
public class RegisterInvitationCodeActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    RegisterInvitationCodeActivity substitute = (RegisterInvitationCodeActivity)target;
    substitute.schemeUrl = substitute.getIntent().getExtras() == null ? substitute.schemeUrl : substitute.getIntent().getExtras().getString("schemeUrl", substitute.schemeUrl);
    substitute.userId = substitute.getIntent().getExtras() == null ? substitute.userId : substitute.getIntent().getExtras().getString("userId", substitute.userId);
  }
}
