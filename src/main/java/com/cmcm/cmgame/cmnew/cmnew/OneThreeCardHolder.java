/*
 * Card view holder that shows a header (title plus an optional text or icon action) above a
 * three-column game grid, acting as the view for OneThreeCardPresenter. Each bind resets the
 * header, re-arms a one-time exposure report and attaches the grid adapter; the presenter then
 * fills title, action and games through the OneThreeCardView methods. A VisibilityNotifier
 * callback is added on bind and removed on release. Action clicks go through the cmnew and cmtry
 * listeners, which pass the uri to openUri and then report the click.
 */
package com.cmcm.cmgame.cmnew.cmnew;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cmcm.cmgame.R;
import com.cmcm.cmgame.base.image.ImageLoader;
import com.cmcm.cmgame.cards.CubeContext;
import com.cmcm.cmgame.gamedata.bean.CubeLayoutInfo;
import com.cmcm.cmgame.gamedata.bean.GameInfo;
import com.cmcm.cmgame.gamedata.holder.BaseViewHolder2;
import com.cmcm.cmgame.report.EventReport;
import com.cmcm.cmgame.utils.GridSpacingDecoration;
import com.cmcm.cmgame.utils.ViewUtils;
import com.cmcm.cmgame.visibility.VisibilityNotifier;

import java.util.List;

class OneThreeCardHolder extends BaseViewHolder2<OneThreeCardPresenter> implements OneThreeCardView {

    private RecyclerView recyclerView;
    /**
     * One adapter per holder, reused across binds; release detaches it and the next onBind
     * reattaches it.
     */
    private OneThreeCardAdapter gameAdapter = new OneThreeCardAdapter();
    /**
     * A single instance, so bind and release add and remove the same callback.
     */
    private VisibilityNotifier.Callback visibilityCallback = new VisibleShowCallback(this);
    private TextView titleView;
    TextView rightTextView;
    ImageView rightImageView;
    private View titleContainer;
    CubeLayoutInfo cubeLayoutInfo;
    boolean needsReport; // 是否需要上报展示


    OneThreeCardHolder(View itemView) {
        super(itemView);

        bindViews();
        setupRecycler();
    }

    private void bindViews() {
        titleView = itemView.findViewById(R.id.cmgame_sdk_tvTitle);
        rightTextView = itemView.findViewById(R.id.cmgame_sdk_right_text);
        rightImageView = itemView.findViewById(R.id.cmgame_sdk_right_img);
        titleContainer = itemView.findViewById(R.id.title_container);
    }

    @Override
    public OneThreeCardPresenter createPresenter() {
        return new OneThreeCardPresenter(this);
    }

    /**
     * Reports card event code 21 with the presenter's scene id and this card's id; cubeLayoutInfo
     * is only set in onBind, so this needs a prior bind.
     */
    final void reportClick() {
        CubeContext cubeContext = getPresenter().getCubeContext();
        new EventReport().reportCard(21, "", cubeContext.getSceneId(), cubeLayoutInfo.getId());
    }

    /**
     * Shows the title container but hides the title and both action views, undoing a hideHeader
     * from an earlier bind so the presenter starts from a blank header.
     */
    private void hideViews() {
        titleContainer.setVisibility(View.VISIBLE);
        titleView.setVisibility(View.GONE);
        rightTextView.setVisibility(View.GONE);
        rightImageView.setVisibility(View.GONE);
    }

    @Override
    protected void onBind(CubeLayoutInfo cubeLayoutInfoBean, CubeContext cubeContext, int appendDataType) {
        this.cubeLayoutInfo = cubeLayoutInfoBean;

        // 隐藏可能显示的标题和右侧区域
        hideViews();

        // Re-armed on every bind; VisibleShowCallback clears it after the first exposure report.
        needsReport = true;

        gameAdapter.setCallback(cubeContext);
        gameAdapter.setSceneId(cubeLayoutInfoBean.getId());
        // Context and scene id are set before the adapter is attached, so tiles bound from here on
        // read the new values.
        recyclerView.setAdapter(gameAdapter);
    }

    @Override
    public void bind(CubeLayoutInfo cubeLayoutInfoBean, CubeContext cubeContext, int appendDataType) {
        super.bind(cubeLayoutInfoBean, cubeContext, appendDataType);

        VisibilityNotifier.getInstance().addCallback(visibilityCallback);
    }

    @Override
    public void release() {
        super.release();

        VisibilityNotifier.getInstance().removeCallback(visibilityCallback);
        recyclerView.setAdapter(null);
    }

    @Override
    public boolean isVisible() {
        // The whole item view is checked with a 0.1f threshold; SceneLinkListener ignores links
        // while this is false.
        return ViewUtils.isVisibleOnScreen(itemView, 0.1f);
    }

    @Override
    public void showGames(List<GameInfo> games) {
        gameAdapter.setGames(games);
    }

    @Override
    public void showActionText(String text, Uri uri) {
        rightTextView.setVisibility(View.VISIBLE);
        rightTextView.setText(text);

        // Each call installs a new listener carrying this uri, replacing the one set by the
        // previous bind.
        rightTextView.setOnClickListener(new cmnew(this, uri));
    }

    @Override
    public void hideHeader() {
        // Only hides the container; hideViews brings it back on the next bind of this holder.
        if (titleContainer.getVisibility() == View.VISIBLE) {
            titleContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void showTitle(String title) {
        titleView.setVisibility(View.VISIBLE);
        titleView.setText(title);
    }

    @Override
    public void showActionIcon(String icon, Uri uri) {
        rightImageView.setVisibility(View.VISIBLE);
        ImageLoader.loadImage(itemView.getContext(), icon, rightImageView);

        rightImageView.setOnClickListener(new cmtry(this, uri));
    }

    private void setupRecycler() {
        Context context = itemView.getContext();
        recyclerView = itemView.findViewById(R.id.cmgame_sdk_item_recyclerview);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
        recyclerView.setLayoutManager(layoutManager);
        int spaceWidth = context.getResources().getDimensionPixelOffset(R.dimen.cmgame_sdk_game_card_margin);
        GridSpacingDecoration decoration = new GridSpacingDecoration(spaceWidth, spaceWidth);
        recyclerView.addItemDecoration(decoration);
    }
}
