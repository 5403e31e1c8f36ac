/*
 * Fills a list of coupon card images from the ad's selling point. It then plays a bouncing value
 * run from minus 60 dp to 0 through CouponTranslateListener, followed by a fade-in of the list,
 * each lasting 500 ms. The two steps run back to back in an AnimatorSet, and its CouponEndListener
 * is told when the sequence ends. initView must come before bindAdDetail because it supplies
 * rvCoupon.
 */
package com.meltara.speech.voicereadsdk.ui.activity.interact;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.animation.BounceInterpolator;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.meltara.speech.interact.BaseInteractActivity;
import com.meltara.speech.interact.CouponEndListener;
import com.meltara.speech.interact.CouponTranslateListener;
import com.meltara.speech.utils.DensityUtil;
import com.meltara.speech.utils.ImageLoader;
import com.meltara.speech.voicereadsdk.R;
import com.meltara.speech.voicereadsdk.bean.resp.SingleAdDetailResult;
import com.meltara.speech.base.SimpleRecyclerAdapter;

public class SpeechVoiceInteractEnterStyle4Activity extends BaseInteractActivity {

    public RecyclerView rvCoupon;

    @Override
    public int getLayoutId() {
        return R.layout.xlx_voice_activity_interact_video_enter_style4;
    }

    @Override
    public void initView() {
        super.initView();
        rvCoupon = (RecyclerView) findViewById(R.id.xlx_voice_rv_coupon);
    }

    @Override
    public void bindAdDetail(SingleAdDetailResult singleAdDetailResult) {
        super.bindAdDetail(singleAdDetailResult);

        SimpleRecyclerAdapter<String> couponAdapter = new CouponAdapter();
        couponAdapter.setData(singleAdDetailResult.sellingPoint.getCards());
        rvCoupon.setAdapter(couponAdapter);

        // The list starts invisible and stays that way through the slide step, since the fade
        // animator on it begins only once the first step is over.
        rvCoupon.setAlpha(0f);
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(-DensityUtil.dp2px(60), 0);
        valueAnimator.addUpdateListener(new CouponTranslateListener(this));
        valueAnimator.setDuration(500);
        valueAnimator.setInterpolator(new BounceInterpolator());

        ValueAnimator valueAnimator2 = ObjectAnimator.ofFloat(rvCoupon,"alpha",0f, 1f);
        valueAnimator2.setDuration(500);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.addListener(new CouponEndListener(this));
        animatorSet.playSequentially(valueAnimator, valueAnimator2);
        animatorSet.start();
    }

    /**
     * Treats each item string as an image source and loads it into the card view. It uses the
     * view's own context because this static adapter holds no activity reference.
     */
    public static class CouponAdapter extends SimpleRecyclerAdapter<String> {

        public CouponAdapter() {
            super(R.layout.xlx_voice_item_interact_video_enter_coupon);
        }

        @Override
        public void bindItem(Holder holder, String item) {
            ImageView ivCard = (ImageView) holder.getView(R.id.xlx_voice_iv_card);
            ImageLoader.getInstance().loadImage(ivCard.getContext(), item, ivCard);
        }
    }

}
