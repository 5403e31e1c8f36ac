/*
 * Live video screen in its H5 variant, built on VoiceLiveBaseActivity. setupViews fills the base
 * class's view fields, starts a spinning buffering indicator, wires the emoji buttons, records a
 * page-view event and prepares a goods strip. A request of type bottom, whose H5AccessoryCallback
 * receives this activity, supplies goods that updateGoods diffs into the strip. Tapping the goods
 * count opens either the native mall list or a web page depending on the over-page result, tapping
 * a goods item opens its web page, and onDestroy reports a count for the ad's log id.
 */
package com.meltara.speech.voicereadsdk.ui.activity;

import android.animation.AnimatorSet;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.meltara.speech.network.ApiCallback;
import com.meltara.speech.report.EventTracker;
import com.meltara.speech.report.ReportManager;
import com.meltara.speech.request.AccessoryRequester;
import com.meltara.speech.live.EmojiClickListener;
import com.meltara.speech.live.H5AccessoryCallback;
import com.meltara.speech.live.SendEmojiClickListener;
import com.meltara.speech.live.VoiceLiveBaseActivity;
import com.meltara.speech.animator.CenterItemAnimator;
import com.meltara.speech.animator.ItemAnimatorType;
import com.meltara.speech.util.SingleClickListener;
import com.meltara.speech.voicereadsdk.R;
import com.meltara.speech.voicereadsdk.bean.resp.LiveVideoAccessory;
import com.meltara.speech.voicereadsdk.bean.resp.LiveVideoGood;
import com.meltara.speech.adapter.LiveGoodsAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SpeechVoiceLiveVideoH5Activity extends VoiceLiveBaseActivity {


    public TextView goodsCountView;
    public TextView loveNumberView;
    public RecyclerView goodsListView;
    public View shopLayout;
    public View joinLayout;
    public TextView shopCountView;
    public TextView joinInfoView;
    public View cardAnimView;
    /**
     * Shared with goodsAdapter; updateGoods mutates it in place and diffs it against a snapshot.
     */
    public List<LiveVideoGood> goodsList = new ArrayList<>();
    public LiveGoodsAdapter goodsAdapter;
    public int viewCount;
    public int goodsCount;
    public final static int initialIndex = 0;

    public String shopCountText = "";
    public String joinInfoText = "";
    /**
     * Forwarded to SpeechVoiceLiveMallListActivity as extra_goods_data; when it is still null
     * there, that screen issues its own request.
     */
    public LiveVideoAccessory accessoryData;
    @Override
    public void setupViews() {
        playerView = findViewById(R.id.xlx_voice_player_view);
        ratioFrameLayout = findViewById(R.id.xlx_voice_ratio_frame);
        commentRecyclerView = findViewById(R.id.xlx_voice_rv_comment);
        liveIconView = findViewById(R.id.xlx_voice_iv_live_icon);
        liveNameView = findViewById(R.id.xlx_voice_tv_live_name);
        watchCountView = findViewById(R.id.xlx_voice_tv_watch_count);
        rootLayout = findViewById(R.id.root_layout);
        findViewById(R.id.xlx_voice_layout_comment);
        commonWordsView = findViewById(R.id.xlx_voice_tv_common_words);
        sendMsgLayout = findViewById(R.id.xlx_voice_layout_send_msg);
        sendMsgEditText = findViewById(R.id.xlx_voice_edt_send_msg);
        sendView = findViewById(R.id.xlx_voice_tv_send);
        ViewGroup adInfoLayout = findViewById(R.id.xlx_voice_layout_ad_info);
        sendMsgHintView = findViewById(R.id.xlx_voice_tv_send_msg_hint);
        loveLayout = findViewById(R.id.xlx_voice_love_view);
        loveCountView = findViewById(R.id.xlx_voice_tv_love_number);
        countDownView = findViewById(R.id.xlx_voice_tv_count_down);
        dividerLine = findViewById(R.id.xlx_voice_divider_line);
        closeView = findViewById(R.id.xlx_voice_iv_close);
        tagLayout = findViewById(R.id.xlx_voice_layout_tag);
        bufferingLayout = findViewById(R.id.xlx_voice_layout_buffing);

        // Rotates from 0 to 359 degrees around the view's centre every 600 ms, linearly and
        // without end, giving a constant-speed spinner.
        RotateAnimation animation = new RotateAnimation(0,  359,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(600);
        animation.setInterpolator(new LinearInterpolator());
        animation.setRepeatCount(Animation.INFINITE);
        findViewById(R.id.xlx_voice_iv_buffering).startAnimation(animation);
        emojiContainer = findViewById(R.id.xlx_voice_layout_emoji_container);

        // 发送表情
        findViewById(R.id.xlx_voice_iv_send_emoji).setOnClickListener(new SendEmojiClickListener(this));
        // 表情
        findViewById(R.id.xlx_voice_iv_emoji).setOnClickListener(new EmojiClickListener(this));
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", "4");
        map.put("page_type", "H5");
        EventTracker.track("live_page_view", map);
        goodsCountView = findViewById(R.id.xlx_voice_tv_goods_count);
        loveNumberView = findViewById(R.id.xlx_voice_tv_love_number);
        goodsListView = findViewById(R.id.xlx_voice_rv_goods);
        shopLayout = findViewById(R.id.xlx_voice_layout_shop);
        cardAnimView = findViewById(R.id.xlx_voice_card_anim);
        // Alpha 0 keeps the shop and join panels laid out but invisible, unlike GONE, which would
        // remove them from layout.
        shopLayout.setAlpha(0);
        shopCountView = findViewById(R.id.xlx_voice_tv_shop_count);
        joinLayout = findViewById(R.id.xlx_voice_layout_join);
        joinLayout.setAlpha(0);
        joinInfoView = findViewById(R.id.xlx_voice_tv_join_info);

        goodsAdapter = new LiveGoodsAdapter(goodsList);

        // Adds and removes in the goods strip animate over 400 ms with the centre-type animator,
        // and updateGoods triggers them through DiffUtil.
        SimpleItemAnimator itemAnimator = new CenterItemAnimator(ItemAnimatorType.CENTER);
        itemAnimator.setAddDuration(400);
        itemAnimator.setRemoveDuration(400);
        goodsListView.setItemAnimator(itemAnimator);
        goodsListView.setAdapter(goodsAdapter);
        goodsAdapter.onItemClickListener = this::onGoodsClick;
        goodsCountView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The native list opens unless an over-page result exists whose goodsListShowType
                // equals the string 2, in which case its goodsListUrl loads in
                // SpeechWebViewActivity; a null result always takes the native path.
                if (overPageResult == null || !"2".equals(overPageResult.getGoodsListShowType())){
                    Intent intent = new Intent(SpeechVoiceLiveVideoH5Activity.this, SpeechVoiceLiveMallListActivity.class);
                    intent.putExtra("data", adDetail);
                    intent.putExtra("extra_goods_data", accessoryData);
                    SpeechVoiceLiveVideoH5Activity.this.startActivity(intent);
                    // These are the same bottom slide animations the mall list plays when it
                    // finishes.
                    SpeechVoiceLiveVideoH5Activity.this.overridePendingTransition(R.anim.xlx_voice_slide_in_bottom, R.anim.xlx_voice_slide_out_bottom);
                }else {
                    SpeechVoiceLiveVideoH5Activity.this.startActivity(SpeechWebViewActivity.createIntent(SpeechVoiceLiveVideoH5Activity.this, overPageResult.getGoodsListUrl(),
                            adDetail));
                }
            }
        });
        // Placed last, after goodsAdapter and goodsListView exist, since updateGoods needs both;
        // adDetail must be non-null here.
        new AccessoryRequester().requestAccessory(adDetail.adId, adDetail.logId, "bottom",
                new H5AccessoryCallback(this));
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy(); posts the log id and the base class's reportCount through
        // reportLiveNum, queued with enqueue and a default ApiCallback.
        String logId = adDetail.logId;
        int num = reportCount;
        ReportManager reportManager = ReportManager.SingletonHolder.INSTANCE;
        HashMap<String, Object> map = new HashMap<>();
        map.put("logId", logId);
        map.put("num", num);
        reportManager.apiService.reportLiveNum(reportManager.buildRequestBody(map)).enqueue(new ApiCallback<>());
    }


    private void onGoodsClick(LiveVideoGood goods){
        SpeechWebViewActivity.start(this, goods.getUrl(), adDetail,
                "", goods.getAdName(), true, goods.getAdId() + "", adDetail.windowHeightProportion);

        HashMap<String, Object> map = new HashMap<>();
        map.put("accessory_ad_id", goods.getAdId());
        // page_source bottom marks clicks from this strip, versus list from the mall list screen.
        map.put("page_source", "bottom");
        EventTracker.track("live_goods_click",map);
    }



    public final void updateGoods(LiveVideoAccessory data) {
        // The snapshot must be taken before clear(): the callback compares oldGoods with
        // goodsList, and without a copy both would be the same refilled list, so no change would
        // be found.
        List<LiveVideoGood> oldGoods = new ArrayList<>(goodsList);
        goodsList.clear();
        goodsList.addAll(data.getAccessoryList());
        DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return oldGoods.size();
            }

            @Override
            public int getNewListSize() {
                return goodsList.size();
            }

            @Override
            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                // Rows match by ad id and count as unchanged when equals holds; old ids [1,2] and
                // new [2,3] give a removal at 0 and an insertion at 1, both animated by the item
                // animator.
                return oldGoods.get(oldItemPosition).getAdId() == goodsList.get(newItemPosition).getAdId();
            }

            @Override
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                return oldGoods.get(oldItemPosition).equals(goodsList.get(newItemPosition));
            }
        }).dispatchUpdatesTo(goodsAdapter);
        LinearLayoutManager layoutManager = (LinearLayoutManager) goodsListView.getLayoutManager();
        // After dispatching, the strip scrolls so initialIndex, 0, sits at the start edge with no
        // offset.
        layoutManager.scrollToPositionWithOffset(initialIndex, 0);
    }

    public boolean isLoaded = false;
    public int currentIndex;
    public AnimatorSet animatorSet;

}
