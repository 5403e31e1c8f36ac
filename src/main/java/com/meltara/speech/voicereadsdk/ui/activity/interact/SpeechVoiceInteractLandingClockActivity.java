/*
 * Closing page for clock-in video ads. It shows an ad tip and a list of red envelope card images
 * taken from the over-page result, and records a tracking event when a card is tapped. The adapter
 * is built inline on each bind, and its bindItem loads each image string into the card view
 * through the image loader, using this activity as the context.
 */
package com.meltara.speech.voicereadsdk.ui.activity.interact;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meltara.speech.track.EventTracker;
import com.meltara.speech.interact.OverPageActivity;
import com.meltara.speech.utils.ImageLoader;
import com.meltara.speech.voicereadsdk.R;
import com.meltara.speech.voicereadsdk.bean.resp.OverPageResult;
import com.meltara.speech.base.SimpleRecyclerAdapter;

import java.util.HashMap;

public class SpeechVoiceInteractLandingClockActivity extends OverPageActivity {

    public TextView tvAdTip;
    public RecyclerView rvRedEnvelope;

    @Override
    public int getLandingLayoutId() {
        return R.layout.xlx_voice_activity_interact_video_landing_clock;
    }

    @Override
    public void initView() {
        super.initView();
        rvRedEnvelope = findViewById(R.id.xlx_voice_rv_red_envelope);
        tvAdTip = (TextView) findViewById(R.id.xlx_voice_tv_ad_tip);
    }

    @Override
    public void bindOverPage(OverPageResult overPageResult) {
        super.bindOverPage(overPageResult);
        tvAdTip.setText(overPageResult.getAdvertTip());
        SimpleRecyclerAdapter envelopAdapter = new SimpleRecyclerAdapter<String>(
                R.layout.xlx_voice_item_interact_clock_video_red_envelope_landing, overPageResult.getImgList()) {
            @Override
            public void bindItem(Holder holder, String item) {
                ImageView ivCard = (ImageView) holder.getView(R.id.xlx_voice_iv_card);
                ImageLoader.getInstance().loadImage(SpeechVoiceInteractLandingClockActivity.this, item, ivCard);
            }
        };
        // Each click builds a new map and sends event interact_video_clock_card_click, with
        // landing fixed at 1 and position set to the value the adapter passes in.
        envelopAdapter.onItemClickListener = new SimpleRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(SimpleRecyclerAdapter<?> rvAdapter, int position) {
                HashMap<String, Object> params = new HashMap<>();
                params.put("landing", 1); // 落地页
                params.put("position", position); // 角标
                EventTracker.onEvent("interact_video_clock_card_click", params);
            }
        };
        rvRedEnvelope.setAdapter(envelopAdapter);
    }
}
