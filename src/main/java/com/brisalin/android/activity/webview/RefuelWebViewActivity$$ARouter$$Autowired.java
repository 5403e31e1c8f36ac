/*
 * Fills the title and url fields of a RefuelWebViewActivity from its launching intent's extras. A
 * field keeps its current value when the extras bundle is null or lacks that key.
 */
package com.brisalin.android.activity.webview;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RefuelWebViewActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        RefuelWebViewActivity substitute = (RefuelWebViewActivity) target;
        // getString with a default returns the field's existing value for a missing key, so an
        // absent extra leaves the field unchanged.
        substitute.title = substitute.getIntent().getExtras() == null ? substitute.title : substitute.getIntent().getExtras().getString("title", substitute.title);
        substitute.url = substitute.getIntent().getExtras() == null ? substitute.url : substitute.getIntent().getExtras().getString("url", substitute.url);
    }
}
