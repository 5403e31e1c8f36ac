/*
 * Card row that shows a title and a two-column grid of video tiles. The presenter it creates calls
 * back through the VideoGroupView methods, and each of them forwards to the single adapter built
 * in the constructor. onBind hands that adapter the cube context and card id, which tiles later
 * use for the tab id, the template id and click reports.
 */
package com.cmcm.cmgame.cmnew.cmgoto;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cmcm.cmgame.R;
import com.cmcm.cmgame.cards.CubeContext;
import com.cmcm.cmgame.gamedata.bean.CubeLayoutInfo;
import com.cmcm.cmgame.gamedata.holder.BaseViewHolder2;
import com.cmcm.cmgame.utils.GridSpacingDecoration;

import java.util.List;

public class VideoGroupViewHolder extends BaseViewHolder2<VideoGroupPresenter> implements VideoGroupView {

    private TextView titleTv;
    private TextView rightText;
    private ImageView rightImg;

    private View titleContainer;

    private RecyclerView recyclerView;

    private GridLayoutManager layoutManager;

    private VideoViewAdapter adapter;

    protected VideoGroupViewHolder(View itemView) {
        super(itemView);
        // Views are looked up before the grid is built, and both steps run once per holder, so the
        // adapter and the decoration are not added again on rebinding.
        initViews();
        initRecyclerView();
    }

    private void initViews() {
        titleTv = itemView.findViewById(R.id.cmgame_sdk_tvTitle);
        rightText = itemView.findViewById(R.id.cmgame_sdk_right_text);
        rightImg = itemView.findViewById(R.id.cmgame_sdk_right_img);
        titleContainer = itemView.findViewById(R.id.title_container);
    }

    private void initRecyclerView() {
        Context context=itemView.getContext();
        recyclerView = itemView.findViewById(R.id.cmgame_sdk_item_recyclerview);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        layoutManager = new GridLayoutManager(context, 2);
        recyclerView.setLayoutManager(layoutManager);

        // Both decoration arguments get the same pixel margin.
        int margin = context.getResources().getDimensionPixelOffset(R.dimen.cmgame_sdk_video_card_margin);
        recyclerView.addItemDecoration(new GridSpacingDecoration(margin, margin));

        adapter=new VideoViewAdapter();
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onBind(CubeLayoutInfo dataInfo, CubeContext tabInfo, int position) {
        // The adapter reads tab in bindItem, so it must be set before tiles are bound or
        // tab.getTabId() fails.
        adapter.setTab(tabInfo);
        adapter.setTemplateId(dataInfo.getId());
    }

    @Override
    public void setVideoList(List<VideoGroupInfo.VideoItemInfo> items) {
        adapter.setItems(items);
    }

    @Override
    public void setScale(int w, int h) {
        adapter.setRatio(w, h);
    }

    @Override
    protected VideoGroupPresenter createPresenter() {
        return new VideoGroupPresenter(this);
    }

    @Override
    public void setTitle(String title) {
        // The title view is made visible each time a title arrives, even when that title is null.
        titleTv.setVisibility(View.VISIBLE);
        titleTv.setText(title);
    }
}
