/*
 * Shows the introduction of an ad passed in as a parcelable extra, in a layout that a subclass
 * supplies. onCreate sets that layout before initView and initData run. The "isFinish" extra, read
 * in initData, decides whether back closes the whole ad through SpeechManager or only this page.
 */
package com.meltara.speech.voicereadsdk.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.meltara.speech.base.BaseActivity;
import com.meltara.speech.core.SpeechManager;
import com.meltara.speech.voicereadsdk.R;
import com.meltara.speech.voicereadsdk.bean.resp.SingleAdDetailResult;

/**
 * App info of an ad ("data"): its introduction. With "isFinish", leaving this page leaves the ad.
 * Subclasses give the layout.
 */
public abstract class SpeechVoiceAppInfoActivity extends BaseActivity {
    public SingleAdDetailResult adDetail;
    public boolean isFinish;

    public abstract int getLayoutId();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initData, because findViewById there looks inside it.
        setContentView(getLayoutId());
        initView();
        initData();
    }

    public void initView() {
    }

    public void initData() {
        adDetail = getIntent().getParcelableExtra("data");
        isFinish = getIntent().getBooleanExtra("isFinish", false);
        TextView introduce = findViewById(R.id.xlx_voice_tv_app_introduce);
        if (introduce != null && adDetail != null) introduce.setText(adDetail.adContent);
    }

    @Override
    public void onBackPressed() {
        if (isFinish) SpeechManager.Holder.INSTANCE.closeAd(this);
        else finish();
    }
}
