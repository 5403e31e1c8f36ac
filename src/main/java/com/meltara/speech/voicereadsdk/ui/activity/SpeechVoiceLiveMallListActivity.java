/*
 * Full-screen list of a live ad's goods. onCreate reads the ad detail from the intent, records a
 * show event, builds the views, then fills the list from a LiveVideoAccessory passed in the intent
 * or, when none was passed, from a request whose callback receives this activity. showAccessory
 * refills the shared goods list and refreshes the adapter. Tapping a row opens the goods page in
 * SpeechWebViewActivity and records a click, and closing plays a bottom slide animation.
 */
package com.meltara.speech.voicereadsdk.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meltara.speech.report.EventTracker;
import com.meltara.speech.request.AccessoryRequester;
import com.meltara.speech.live.AccessoryCallback;
import com.meltara.speech.util.DensityUtil;
import com.meltara.speech.util.SingleClickListener;
import com.meltara.speech.util.StatusBarUtil;
import com.meltara.speech.decoration.SpaceItemDecoration;
import com.meltara.speech.voicereadsdk.R;
import com.meltara.speech.voicereadsdk.bean.resp.LiveVideoAccessory;
import com.meltara.speech.voicereadsdk.bean.resp.LiveVideoGood;
import com.meltara.speech.voicereadsdk.bean.resp.SingleAdDetailResult;
import com.meltara.speech.adapter.MallGoodsAdapter;
import com.meltara.speech.base.VoiceBaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SpeechVoiceLiveMallListActivity extends VoiceBaseActivity {

    public final static int defaultIndex = 0;
    public ImageView backButton;
    public TextView adNameView;
    /**
     * Same list instance the adapter is constructed with; showAccessory refills it in place
     * instead of replacing it.
     */
    public List<LiveVideoGood> goodsList = new ArrayList<>();

    public RecyclerView mallListView;

    public SingleAdDetailResult adDetail;


    public MallGoodsAdapter goodsAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBar(this);
        setContentView(R.layout.xlx_voice_activity_live_mall_list);
        adDetail = getIntent().getParcelableExtra("data");
        EventTracker.track("live_goods_list_show");
        // initViews must run before showAccessory, which writes to adNameView and goodsAdapter.
        initViews();
        LiveVideoAccessory accessory = getIntent().getParcelableExtra("extra_goods_data");
        // A null extra, for example when the launching screen had no accessory data yet, triggers
        // a fresh request with type normal; adDetail must then be non-null because its adId and
        // logId are read.
        if (accessory == null){
            new AccessoryRequester().requestAccessory(adDetail.adId, adDetail.logId, "normal",
                    new AccessoryCallback(this));
        }else {
            showAccessory(accessory);
        }

    }

    public final void initViews(){
        mallListView = findViewById(R.id.xlx_voice_rv_mall_list);
        adNameView = findViewById(R.id.xlx_voice_tv_ad_name);
        backButton = findViewById(R.id.xlx_voice_iv_back);
        mallListView.setLayoutManager(new LinearLayoutManager(this));
        mallListView.addItemDecoration(new SpaceItemDecoration(0, DensityUtil.dp2px(10.0F), DensityUtil.dp2px(10.0F),
                DensityUtil.dp2px(10.0F), DensityUtil.dp2px(10.0F), DensityUtil.dp2px(10.0F)));
        backButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                SpeechVoiceLiveMallListActivity.this.finish();
            }
        });
        goodsAdapter = new MallGoodsAdapter(this.goodsList);
        mallListView.setAdapter(goodsAdapter);
        goodsAdapter.onItemClickListener = this::onGoodsClick;
    }

    private void onGoodsClick(LiveVideoGood goods){
        // The goods ad id is turned into a string by concatenation, and the parent ad's height
        // proportion sizes the web window.
        SpeechWebViewActivity.start(this, goods.getUrl(), adDetail,
                "", goods.getAdName(), true, goods.getAdId() + "", adDetail.windowHeightProportion);
        HashMap<String, Object> map = new HashMap<>();
        map.put("accessory_ad_id", goods.getAdId());
        // page_source list separates clicks here from the live H5 screen's goods strip, which
        // sends bottom.
        map.put("page_source", "list");
        EventTracker.track("live_goods_click",map);
    }


    public final void showAccessory(LiveVideoAccessory accessory) {
        adNameView.setText(accessory.getTitle());
        this.goodsList.clear();
        this.goodsList.addAll(accessory.getAccessoryList());
        // notifyDataSetChanged rebinds every row with no per-item animation.
        goodsAdapter.notifyDataSetChanged();
    }

    @Override
    public void finish() {
        super.finish();
        // The transition is set after super.finish(), so every close path, the back button
        // included, slides out with the bottom animations.
        overridePendingTransition(R.anim.xlx_voice_slide_in_bottom, R.anim.xlx_voice_slide_out_bottom);

    }
}
