/*
 * Copies intent extras into PhoneBindOrLoginActivity's public fields when ARouter injects it,
 * which the activity triggers from getBindRootView. The five keys are title, schemeUrl,
 * parentInvitationCode, activityCode and weChatSecretKey. If the extras bundle is absent, or a key
 * is missing from it, the field keeps its current value, so title keeps its empty default.
 */
package com.brisalin.android.activity.account;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PhoneBindOrLoginActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PhoneBindOrLoginActivity substitute = (PhoneBindOrLoginActivity)target;
    // Each line reads getExtras twice: once for the null check and once for the lookup. The
    // field's own value is used both when the bundle is null and as the default passed to
    // getString.
    substitute.title = substitute.getIntent().getExtras() == null ? substitute.title : substitute.getIntent().getExtras().getString("title", substitute.title);
    substitute.schemeUrl = substitute.getIntent().getExtras() == null ? substitute.schemeUrl : substitute.getIntent().getExtras().getString("schemeUrl", substitute.schemeUrl);
    substitute.parentInvitationCode = substitute.getIntent().getExtras() == null ? substitute.parentInvitationCode : substitute.getIntent().getExtras().getString("parentInvitationCode", substitute.parentInvitationCode);
    substitute.activityCode = substitute.getIntent().getExtras() == null ? substitute.activityCode : substitute.getIntent().getExtras().getString("activityCode", substitute.activityCode);
    substitute.weChatSecretKey = substitute.getIntent().getExtras() == null ? substitute.weChatSecretKey : substitute.getIntent().getExtras().getString("weChatSecretKey", substitute.weChatSecretKey);
  }
}
