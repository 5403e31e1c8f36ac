/*
 * Shows an ad's selling point with a zoom-in entrance: the introduce text and reward tip image are
 * bound from the ad detail, then the content container grows and fades in from 30% to full over
 * 300 ms. The base activity drives the flow: views are looked up in initView and used in
 * bindAdDetail, so initView must run first. When the animation finishes, the inherited
 * onEnterAnimationEnd hook is called.
 */
package com.meltara.speech.voicereadsdk.ui.activity.interact;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.meltara.speech.interact.BaseInteractActivity;
import com.meltara.speech.utils.ImageLoader;
import com.meltara.speech.voicereadsdk.R;
import com.meltara.speech.voicereadsdk.bean.resp.SingleAdDetailResult;

public class SpeechVoiceInteractEnterStyle1Activity extends BaseInteractActivity {

    public TextView tvIntroduce;
    public ImageView ivBehavior;
    public ViewGroup layoutContent;

    @Override
    public int getLayoutId() {
        return R.layout.xlx_voice_activity_interact_video_enter_style1;
    }

    @Override
    public void initView() {
        super.initView();
        tvIntroduce = (TextView) findViewById(R.id.xlx_voice_tv_ad_introduce);
        ivBehavior = (ImageView) findViewById(R.id.xlx_voice_iv_behavior);
        layoutContent = (ViewGroup) findViewById(R.id.xlx_voice_layout_content);
    }

    @Override
    public void bindAdDetail(SingleAdDetailResult singleAdDetailResult) {
        super.bindAdDetail(singleAdDetailResult);
        tvIntroduce.setText(singleAdDetailResult.sellingPoint.getPointIntroduce());
        ImageLoader.getInstance().loadImage(this, singleAdDetailResult.sellingPoint.getRewardTipImg(), ivBehavior);

        // One animated value drives scale and alpha together, so the container is exactly as large
        // as it is opaque. On the first frame it is drawn at 0.3 scale and 0.3 alpha, and on the
        // last at 1.0 for both.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0.3f, 1f);
        valueAnimator.setDuration(300);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();

                layoutContent.setScaleY(value);
                layoutContent.setAlpha(value);
                layoutContent.setScaleX(value);
            }
        });

        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                onEnterAnimationEnd();
            }
        });

        valueAnimator.start();
    }
}
