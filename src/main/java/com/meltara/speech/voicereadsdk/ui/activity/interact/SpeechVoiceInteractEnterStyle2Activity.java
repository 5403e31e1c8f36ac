/*
 * Shows a watch tip and a list of reward red envelopes, then plays a two-stage entrance in an
 * AnimatorSet. The first stage is a bouncing value run from minus 60 dp to 0, passed to
 * EnterTranslateListener, and the second is a 0 to 1 run passed to AlphaUpdateListener. Each stage
 * lasts 500 ms and they play one after the other, so the entrance takes about 1 s, and the
 * EnterEndListener on the set is notified when the whole sequence is over. The update and end
 * listeners each receive this activity. initView must run before bindAdDetail because the views it
 * finds are used there.
 */
package com.meltara.speech.voicereadsdk.ui.activity.interact;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.animation.BounceInterpolator;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meltara.speech.interact.AlphaUpdateListener;
import com.meltara.speech.interact.EnterEndListener;
import com.meltara.speech.interact.EnterTranslateListener;
import com.meltara.speech.interact.BaseInteractActivity;
import com.meltara.speech.utils.DensityUtil;
import com.meltara.speech.voicereadsdk.R;
import com.meltara.speech.voicereadsdk.bean.resp.SellingPointInfo;
import com.meltara.speech.voicereadsdk.bean.resp.SingleAdDetailResult;
import com.meltara.speech.base.SimpleRecyclerAdapter;

public class SpeechVoiceInteractEnterStyle2Activity extends BaseInteractActivity {

    public TextView tvWatchTip;
    public RecyclerView rvRedEnvelope;

    @Override
    public int getLayoutId() {
        return R.layout.xlx_voice_activity_interact_video_enter_style2;
    }

    @Override
    public void initView() {
        super.initView();
        tvWatchTip = (TextView) findViewById(R.id.xlx_voice_tv_watch_tips);
        rvRedEnvelope = (RecyclerView) findViewById(R.id.xlx_voice_rv_red_envelope);
    }

    @Override
    public void bindAdDetail(SingleAdDetailResult singleAdDetailResult) {
        super.bindAdDetail(singleAdDetailResult);
        tvWatchTip.setText(singleAdDetailResult.sellingPoint.getWatchTip());
        SimpleRecyclerAdapter<SellingPointInfo.Reward> rewardAdapter = new RedEnvelopeAdapter();
        rewardAdapter.setData(singleAdDetailResult.sellingPoint.getRewards());
        rvRedEnvelope.setAdapter(rewardAdapter);

        // Both views are set to alpha 0 before the sequence starts; the second stage then animates
        // a value from 0 to 1.
        tvWatchTip.setAlpha(0f);
        rvRedEnvelope.setAlpha(0f);
        // The start value is 60 dp converted to pixels and negated, and the run ends at 0. The
        // bounce interpolator makes the value reach 0 and rebound a few times before it settles.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(-DensityUtil.dp2px(60), 0);
        valueAnimator.addUpdateListener(new EnterTranslateListener(this));
        valueAnimator.setDuration(500);
        valueAnimator.setInterpolator(new BounceInterpolator());

        ValueAnimator valueAnimator1 = ValueAnimator.ofFloat(0, 1f);
        valueAnimator1.addUpdateListener(new AlphaUpdateListener(this));
        valueAnimator1.setDuration(500);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.addListener(new EnterEndListener(this));
        animatorSet.playSequentially(valueAnimator, valueAnimator1);
        animatorSet.start();
    }

    /**
     * Binds each reward's name and introduce text into the item layout, chaining the setText calls
     * on the holder.
     */
    public static class RedEnvelopeAdapter extends SimpleRecyclerAdapter<SellingPointInfo.Reward> {

        public RedEnvelopeAdapter() {
            super(R.layout.xlx_voice_item_interact_video_enter_red_envelope);
        }

        @Override
        public void bindItem(Holder holder, SellingPointInfo.Reward item) {
            holder.setText(R.id.xlx_voice_tv_reward_name, item.getRewardName())
                    .setText(R.id.xlx_voice_tv_reward_introduce, item.getRewardIntroduce());
        }
    }
}
