/*
 * Shows a rank card. The top three games fill fixed first, second and third slots, and any further
 * games go to a non-scrolling RecyclerView through RankGameAdapter. onBind stores the tab and cube
 * ids and attaches the adapter before the base class handles binding, and release detaches the
 * adapter again. The presenter calls setTitle and showGames, which copies the list and redraws.
 * Each slot click goes to RankCardClickListener, which calls back reportGameClick.
 */
package com.cmcm.cmgame.cards.rankcard;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cmcm.cmgame.R;
import com.cmcm.cmgame.cards.CubeContext;
import com.cmcm.cmgame.cards.rankcard.adapter.RankGameAdapter;
import com.cmcm.cmgame.common.image.ImageLoader2;
import com.cmcm.cmgame.cube.rankcard.reportview.RankCardReportLayout;
import com.cmcm.cmgame.gamedata.bean.CubeLayoutInfo;
import com.cmcm.cmgame.gamedata.bean.GameInfo;
import com.cmcm.cmgame.gamedata.holder.BaseViewHolder2;
import com.cmcm.cmgame.report.GameClickReport;
import com.cmcm.cmgame.utils.ListUtils;
import com.cmcm.cmgame.utils.PreferencesUtils;
import com.cmcm.cmgame.utils.RandomUtils;

import java.util.ArrayList;
import java.util.List;

public class RankCardViewHolder extends BaseViewHolder2<RankCardPresenter> implements RankCardView {
    private RecyclerView recyclerView;
    private RankGameAdapter adapter;

    private RankCardReportLayout secondItem;
    private RankCardReportLayout firstItem;
    private RankCardReportLayout thirdItem;
    private ImageView secondIcon;
    private ImageView firstIcon;
    private ImageView thirdIcon;
    private TextView secondName;
    private TextView firstName;
    private TextView thirdName;
    private TextView secondOnline;
    private TextView firstOnline;
    private TextView thirdOnline;
    private TextView titleView;

    /**
     * Holds a copy of the last non-empty list passed to showGames; renderGames reads only this
     * list.
     */
    private List<GameInfo> games = new ArrayList<>();

    /**
     * Set in onBind and passed to the slots, the adapter and click reports, so they are null until
     * the first bind.
     */
    private String tabId;
    private String cubeId;


    RankCardViewHolder(View itemView) {
        super(itemView);
        initViews();
    }

    @Override
    protected RankCardPresenter createPresenter() {
        return new RankCardPresenter(this);
    }

    @Override
    public void setTitle(String title) {
        // An empty title keeps whatever the title view showed before.
        if (TextUtils.isEmpty(title)) {
            return;
        }
        if (titleView.getVisibility() != View.VISIBLE) {
            titleView.setVisibility(View.VISIBLE);
        }
        titleView.setText(title);
    }

    @Override
    public void showGames(List<GameInfo> gameList) {
        // An empty list is ignored, so the previous games stay on screen.
        if (ListUtils.isEmpty(gameList)) {
            return;
        }
        games.clear();
        games.addAll(gameList);
        renderGames();
    }

    private void initViews() {
        secondItem = (RankCardReportLayout) itemView.findViewById(R.id.cmgame_sdk_rank_rl_second_item);
        firstItem = (RankCardReportLayout) itemView.findViewById(R.id.cmgame_sdk_rank_rl_first_item);
        thirdItem = (RankCardReportLayout) itemView.findViewById(R.id.cmgame_sdk_rank_rl_third_item);
        secondIcon = (ImageView) itemView.findViewById(R.id.cmgame_sdk_rank_game_icon_second);
        firstIcon = (ImageView) itemView.findViewById(R.id.cmgame_sdk_rank_game_icon_first);
        thirdIcon = (ImageView) itemView.findViewById(R.id.cmgame_sdk_rank_game_icon_circle_bg_third);
        secondName = (TextView) itemView.findViewById(R.id.cmgame_sdk_rank_game_name_second);
        firstName = (TextView) itemView.findViewById(R.id.cmgame_sdk_rank_game_name_first);
        thirdName = (TextView) itemView.findViewById(R.id.cmgame_sdk_rank_game_name_third);
        secondOnline = (TextView) itemView.findViewById(R.id.cmgame_sdk_rank_game_online_num_second);
        firstOnline = (TextView) itemView.findViewById(R.id.cmgame_sdk_rank_game_online_num_first);
        thirdOnline = (TextView) itemView.findViewById(R.id.cmgame_sdk_rank_game_online_num_third);
        titleView = (TextView) itemView.findViewById(R.id.cmgame_sdk_rank_title_tv);
        initRecyclerView();
    }

    // init recycler view
    private void initRecyclerView() {
        recyclerView = (RecyclerView) itemView.findViewById(R.id.rankingRecyclerView);
        LinearLayoutManager linearLayoutManager = new NonScrollingLayoutManager(this, itemView.getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        initAdapter();
    }

    private void initAdapter() {
        adapter = new RankGameAdapter();
    }

    @Override
    public void onBind(CubeLayoutInfo cubeLayoutInfo, CubeContext cubeContext, int position) {
        tabId = cubeContext.getTabId();
        cubeId = cubeLayoutInfo.getId();
        recyclerView.setAdapter(adapter);
        super.onBind(cubeLayoutInfo, cubeContext, position);
    }

    @Override
    public void release() {
        super.release();
        // Detaching the adapter mirrors onBind, which attaches it again on the next bind.
        recyclerView.setAdapter(null);
    }

    /**
     * Slots are filled by index, so with fewer than three games the unused slots are cleared and
     * hidden.
     */
    private void renderGames() {
        // Hides the whole card when there are no games.
        if (games == null || games.size() == 0) {
            itemView.setVisibility(View.GONE);
            return;
        }
        itemView.setVisibility(View.VISIBLE);
        List<GameInfo> othersList = new ArrayList<>();
        // The arrays are ordered first, second, third, so list index 0 fills the first slot and
        // rank order is kept.
        RankCardReportLayout[] rankCardItems = new RankCardReportLayout[]{firstItem, secondItem, thirdItem};
        ImageView[] rankImages = new ImageView[]{firstIcon, secondIcon, thirdIcon};
        TextView[] rankNames = new TextView[]{firstName, secondName, thirdName};
        TextView[] rankOnlines = new TextView[]{firstOnline, secondOnline, thirdOnline};
        GameInfo info;
        for (int index = 0; index < this.games.size(); index++) {
            info = this.games.get(index);
            // Example with five games: indices 0 to 2 fill the slots, and indices 3 and 4 go to
            // othersList for the adapter.
            if (index >= 3) {
                othersList.add(info);
            } else {
                ImageLoader2.loadImage(rankImages[index].getContext(), info.getIconUrlSquare(), rankImages[index], R.drawable.cmgame_sdk_default_loading_game);
                rankNames[index].setText(info.getName());
                showOnlineCount(info, rankOnlines[index]);
                RankCardReportLayout rankCardReportLayout = rankCardItems[index];
                rankCardReportLayout.setGameInfo(info);
                rankCardReportLayout.setTabId(tabId);
                rankCardReportLayout.setTemplateId(cubeId);
                rankCardReportLayout.setVisibility(View.VISIBLE);
                bindClickListener(rankCardReportLayout, info);
            }
        }
        // Example with two games: only index 2 is cleared. INVISIBLE keeps the empty slot's space,
        // so the other slots stay in place. The click listener is removed too, since a slot left
        // over from an earlier, longer list would otherwise still open its old game.
        for (int index = this.games.size(); index < 3; index++) {
            rankImages[index].setImageDrawable(null);
            rankNames[index].setText(null);
            rankOnlines[index].setText(null);
            rankCardItems[index].setOnClickListener(null);
            rankCardItems[index].setVisibility(View.INVISIBLE);
        }
        // The adapter gets an empty list when there are three games or fewer.
        adapter.setTabId(tabId);
        adapter.setTemplateId(cubeId);
        adapter.setGameList(othersList);
    }

    /**
     * A new listener replaces any earlier one on each render, tying the slot to the game now
     * shown.
     */
    private void bindClickListener(RelativeLayout rl, GameInfo info) {
        rl.setOnClickListener(new RankCardClickListener(this, info));
    }

    /**
     * Called by the slot click listener after the game has been started.
     */
    void reportGameClick(String gameName) {
        new GameClickReport().report(gameName, tabId, cubeId);
    }

    private void showOnlineCount(GameInfo info, TextView textView) {
        // The base count is the int stored under the game id, with a RandomUtils value in the
        // 10000 to 20000 range as the fallback. A RandomUtils.nextInt(50) amount is added on every
        // render, so the number shifts each time. Example: a stored 15000 plus 37 shows 15037 in
        // the online-count format string.
        int base = PreferencesUtils.getInt(info.getGameId(), RandomUtils.nextInt(10000, 20000));
        base = base + RandomUtils.nextInt(50);

        textView.setText(String.format(textView.getResources().getString(R.string.cmgame_sdk_format_online_num), base));
    }
}
