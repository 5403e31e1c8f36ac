/*
 * Shows an ad's introduce text, then plays a two-step entrance in sequence. First comes a 500 ms
 * bouncing value run from minus 60 dp to 0, handed to AdTranslateListener. Then the introduce
 * block pops in over 500 ms, scaling from 0 to full size while it fades in. The AnimatorSet
 * notifies AdEndListener once both steps are done. Views found in initView are used in
 * bindAdDetail, so initView must come first.
 */
package com.meltara.speech.voicereadsdk.ui.activity.interact;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.view.ViewGroup;
import android.view.animation.BounceInterpolator;
import android.widget.TextView;

import com.meltara.speech.interact.AdEndListener;
import com.meltara.speech.interact.AdTranslateListener;
import com.meltara.speech.interact.BaseInteractActivity;
import com.meltara.speech.utils.DensityUtil;
import com.meltara.speech.voicereadsdk.R;
import com.meltara.speech.voicereadsdk.bean.resp.SingleAdDetailResult;

public class SpeechVoiceInteractEnterStyle3Activity extends BaseInteractActivity {

    public TextView tvAdIntroduce;
    public ViewGroup layoutAdIntroduce;

    @Override
    public int getLayoutId() {
        return R.layout.xlx_voice_activity_interact_video_enter_style3;
    }

    @Override
    public void initView() {
        super.initView();
        tvAdIntroduce = (TextView) findViewById(R.id.xlx_voice_tv_ad_introduce);
        layoutAdIntroduce = (ViewGroup) findViewById(R.id.xlx_voice_layout_ad_introduce);
    }

    @Override
    public void bindAdDetail(SingleAdDetailResult singleAdDetailResult) {
        super.bindAdDetail(singleAdDetailResult);
        tvAdIntroduce.setText(singleAdDetailResult.sellingPoint.getPointIntroduce());

        ValueAnimator valueAnimator = ValueAnimator.ofFloat(-DensityUtil.dp2px(60), 0);
        valueAnimator.addUpdateListener(new AdTranslateListener(this));
        valueAnimator.setDuration(500);
        valueAnimator.setInterpolator(new BounceInterpolator());

        // The block is made transparent before the set starts, because its pop-in animator does
        // not run until the slide step has finished.
        layoutAdIntroduce.setAlpha(0f);
        PropertyValuesHolder pBehaviorScaleX = PropertyValuesHolder.ofFloat("scaleX", 0f, 1f);
        PropertyValuesHolder pBehaviorScaleY = PropertyValuesHolder.ofFloat("scaleY", 0f, 1f);
        PropertyValuesHolder pBehaviorAlpha = PropertyValuesHolder.ofFloat("alpha", 0f, 1f);

        // All three property holders share one animator, so scale X, scale Y and alpha move in
        // lockstep and hold the same value at every frame, for example 0.5 for all three at the
        // midpoint.
        ValueAnimator behaviorAnimator = ObjectAnimator.ofPropertyValuesHolder(layoutAdIntroduce,
                pBehaviorScaleX,
                pBehaviorScaleY,
                pBehaviorAlpha);
        behaviorAnimator.setDuration(500);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.addListener(new AdEndListener(this));
        animatorSet.playSequentially(valueAnimator, behaviorAnimator);
        animatorSet.start();
    }
}
