/*
 * Third style of the app-info ad screen: it reuses the parent activity's setup, supplies its own
 * layout and adds a tag list filled from the over-page result carried in the launching intent.
 * start packs the extras, initView locates the tag list, and initData then decides whether it
 * shows.
 */
package com.meltara.speech.voicereadsdk.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meltara.speech.util.DensityUtil;
import com.meltara.speech.voicereadsdk.R;
import com.meltara.speech.voicereadsdk.bean.resp.OverPageResult;
import com.meltara.speech.voicereadsdk.bean.resp.SingleAdDetailResult;
import com.meltara.speech.decoration.SpaceItemDecoration;
import com.meltara.speech.adapter.TagAdapter;

public class SpeechVoiceAppInfoStyle3Activity extends SpeechVoiceAppInfoActivity {

    public static void start(Context context, SingleAdDetailResult data, OverPageResult overPageResult, boolean isFinish) {
        // Extra keys must match the ones read back: initData reads extra_over_page, while data and
        // isFinish are not read in this class.
        Intent starter = new Intent(context, SpeechVoiceAppInfoStyle3Activity.class);
        starter.putExtra("data", data);
        starter.putExtra("extra_over_page", overPageResult);
        starter.putExtra("isFinish", isFinish);
        context.startActivity(starter);
    }


    @Override
    public int getLayoutId() {
        return R.layout.xlx_voice_activity_app_info_style3;
    }

    @Override
    public void initView() {
        super.initView();
        TextView introTextView = findViewById(R.id.xlx_voice_tv_app_introduce);
        tagRecyclerView = findViewById(R.id.xlx_voice_rv_tag);
        // The 18 dp spacing is converted to pixels for the current screen density.
        tagRecyclerView.addItemDecoration(new SpaceItemDecoration(DensityUtil.dp2px(18.0F), 0));
    }
    public RecyclerView tagRecyclerView;
    @Override
    public void initData() {
        super.initData();
        OverPageResult overPageResult = getIntent().getParcelableExtra("extra_over_page");
        if (overPageResult == null || overPageResult.getAdvertTags() == null || overPageResult.getAdvertTags().isEmpty()){
            // Hidden when there is no result, no tag list or an empty one; initData depends on
            // initView having already assigned tagRecyclerView.
            tagRecyclerView.setVisibility(View.GONE);
        }else {
            tagRecyclerView.setVisibility(View.VISIBLE);
            TagAdapter tagAdapter = new TagAdapter(overPageResult.getAdvertTags());
            tagRecyclerView.setAdapter(tagAdapter);
        }
    }
}
