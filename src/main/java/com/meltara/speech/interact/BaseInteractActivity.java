/*
 * On create, two things run side by side: the subclass's enter animation and the request for the
 * ad's over page. Each sets its own flag or field when done and calls next, which opens the
 * landing page through SpeechManager only once both are in and the page is not finishing. A failed
 * over-page request or a back press closes the whole ad instead. Subclasses give the layout and
 * must call onEnterAnimationEnd when their animation ends.
 */
package com.meltara.speech.interact;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.meltara.speech.base.BaseActivity;
import com.meltara.speech.callback.EmptyHttpCallback;
import com.meltara.speech.callback.HttpCallback;
import com.meltara.speech.callback.HttpError;
import com.meltara.speech.core.SpeechManager;
import com.meltara.speech.request.AdLogReporter;
import com.meltara.speech.request.AdRequester;
import com.meltara.speech.util.StatusBarUtil;
import com.meltara.speech.util.ToastUtil;
import com.meltara.speech.voicereadsdk.bean.resp.OverPageResult;
import com.meltara.speech.voicereadsdk.bean.resp.SingleAdDetailResult;

/**
 * Enter page of an interactive video ad ("data"): the subclass animates the ad's selling point in;
 * when that ends and the ad's over page has come, the ad counts as watched and its landing page
 * follows.
 */
public abstract class BaseInteractActivity extends BaseActivity {
    public SingleAdDetailResult adDetail;
    public OverPageResult overPageResult;
    /** The page's layout, moved by the enter animations. */
    public View contentView;
    private boolean enterEnded;

    public abstract int getLayoutId();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        StatusBarUtil.initStatusBar(this);
        super.onCreate(savedInstanceState);
        // The ad that SpeechManager.showVoiceAd passed as "data".
        adDetail = getIntent().getParcelableExtra("data");
        setContentView(getLayoutId());
        initView();
        bindAdDetail(adDetail);
    }

    public void initView() {
        // The first child of the content frame is the root of getLayoutId's layout.
        contentView = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
    }

    public void bindAdDetail(SingleAdDetailResult singleAdDetailResult) {
        // Reported without waiting for a result.
        AdLogReporter.report(singleAdDetailResult.logId, new EmptyHttpCallback());
        new AdRequester().loadOverPage(singleAdDetailResult.logId, new HttpCallback() {
            @Override
            public void onSuccess(Object response) {
                overPageResult = (OverPageResult) response;
                // If the animation has already ended, the landing page opens now.
                next();
            }

            @Override
            public void onError(HttpError error) {
                ToastUtil.show(error.message);
                // Without an over page there is no landing page, so the ad is closed and the host
                // hears onAdClose.
                SpeechManager.Holder.INSTANCE.closeAd(BaseInteractActivity.this);
            }
        });
    }

    public void onEnterAnimationEnd() {
        enterEnded = true;
        next();
    }

    private void next() {
        // Whichever of the two arrives second passes. isFinishing stops it after back, or after
        // openOverPage has already finished this page.
        if (enterEnded && overPageResult != null && !isFinishing()) {
            SpeechManager.Holder.INSTANCE.openOverPage(this, adDetail, overPageResult);
        }
    }

    @Override
    public void onBackPressed() {
        // Back leaves the whole ad and tells the host, rather than only finishing this page.
        SpeechManager.Holder.INSTANCE.closeAd(this);
    }
}
