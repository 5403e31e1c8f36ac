/*
 * Base for landing pages shown after an ad. onCreate sets up the status bar, reads the ad detail
 * and over page from the intent, and inflates the subclass's layout. It then calls initView and
 * after it bindOverPage, both empty hooks for subclasses. Back does not finish the page; it closes
 * the ad through the speech manager.
 */
package com.meltara.speech.interact;

import android.os.Bundle;

import com.meltara.speech.base.BaseActivity;
import com.meltara.speech.core.SpeechManager;
import com.meltara.speech.util.StatusBarUtil;
import com.meltara.speech.voicereadsdk.bean.resp.OverPageResult;
import com.meltara.speech.voicereadsdk.bean.resp.SingleAdDetailResult;

/** Landing page after an ad ("data", "EXTRA_OVER_PAGE"); back leaves the ad. */
public abstract class OverPageActivity extends BaseActivity {
    public SingleAdDetailResult adDetail;
    public OverPageResult overPageResult;

    public abstract int getLandingLayoutId();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, so the status bar is set up before the base activity's own
        // setup.
        StatusBarUtil.initStatusBar(this);
        super.onCreate(savedInstanceState);
        adDetail = getIntent().getParcelableExtra("data");
        overPageResult = getIntent().getParcelableExtra("EXTRA_OVER_PAGE");
        setContentView(getLandingLayoutId());
        initView();
        // The argument is null when the intent lacks that extra, so overrides must allow for it.
        bindOverPage(overPageResult);
    }

    public void initView() {
    }

    public void bindOverPage(OverPageResult overPageResult) {
    }

    @Override
    public void onBackPressed() {
        SpeechManager.Holder.INSTANCE.closeAd(this);
    }
}
