/*
 * Closing page for app ads that adds a row of advert tags, spaced by SpaceItemDecoration, to the
 * layout it supplies to OverPageActivity.
 */
package com.meltara.speech.voicereadsdk.ui.activity.interact;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.meltara.speech.interact.OverPageActivity;
import com.meltara.speech.utils.DensityUtil;
import com.meltara.speech.voicereadsdk.R;
import com.meltara.speech.voicereadsdk.bean.resp.OverPageResult;
import com.meltara.speech.decoration.SpaceItemDecoration;
import com.meltara.speech.adapter.TagAdapter;

public class SpeechVoiceInteractLandingAppActivity extends OverPageActivity {

    public RecyclerView rvTag;

    @Override
    public int getLandingLayoutId() {
        return R.layout.xlx_voice_activity_interact_video_landing_app;
    }

    @Override
    public void initView() {
        super.initView();
        rvTag = findViewById(R.id.xlx_voice_rv_tag);
        // The decoration is added in initView rather than in bindOverPage, where it would be added
        // again on every bind.
        rvTag.addItemDecoration(new SpaceItemDecoration(DensityUtil.dp2px(18), 0));
    }

    @Override
    public void bindOverPage(OverPageResult overPageResult) {
        super.bindOverPage(overPageResult);
        // A null or empty tag list hides the row with INVISIBLE, which keeps its space in the
        // layout; the adapter is still attached afterwards with the same list.
        if (null == overPageResult.getAdvertTags() || overPageResult.getAdvertTags().size() <= 0) {
            rvTag.setVisibility(View.INVISIBLE);
        }
        TagAdapter tagAdapter = new TagAdapter(overPageResult.getAdvertTags());
        rvTag.setAdapter(tagAdapter);

    }
}
