/*
 * RecyclerView adapter for ranking rows that keeps its own copy of the game list and passes each
 * row's game, position, tab id, template id and the item count to its view holder. On bind the
 * holder fills the texts, installs a click listener and registers an icon-loading visibility
 * callback; recycling removes that callback and clears the icon.
 */
package com.cmcm.cmgame.cards.rank.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cmcm.cmgame.R;
import com.cmcm.cmgame.cube.rankcard.reportview.RankCardReportLayout;
import com.cmcm.cmgame.gamedata.bean.GameInfo;
import com.cmcm.cmgame.visibility.VisibilityNotifier;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 排行榜适配器
 */
public class RankingAdapter extends RecyclerView.Adapter<RankingAdapter.ItemViewHolder> {

    /**
     * Never null; setGameList replaces its contents rather than the reference.
     */
    private ArrayList<GameInfo> gameList = new ArrayList<>();
    private String tabId;
    private String templateId;

    public void setGameList(List<GameInfo> gameList) {
        // A null list is ignored and the current rows stay; an empty list clears them.
        if (gameList == null) {
            return;
        }
        this.gameList.clear();
        this.gameList.addAll(gameList);
        notifyDataSetChanged();
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    @Override
    public int getItemCount() {
        return gameList.size();
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        bindItem(holder, position);
    }

    @Override
    public void onViewRecycled(ItemViewHolder holder) {
        recycleItem(holder);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.cmgame_sdk_ranking_adapter_item, parent, false);
        return new ItemViewHolder(itemView);
    }


    public void bindItem(ItemViewHolder holder, int position) {
        holder.bind(gameList.get(position), position, tabId, templateId, getItemCount());
    }

    /**
     * Like setTemplateId, this does not notify the adapter, so rows already bound keep the old
     * value until they are bound again.
     */
    public void setTabId(String tabId) {
        this.tabId = tabId;
    }

    /**
     * The holder's recycle unregisters its callback, so a recycled row no longer loads icons.
     */
    public void recycleItem(ItemViewHolder holder) {
        super.onViewRecycled(holder);
        holder.recycle();
    }


    /**
     * Holds one row's views plus the state shared with IconLoader: the bound game and the
     * iconPending flag.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        private RankCardReportLayout reportLayout;
        private TextView rankView;
        ImageView iconView;
        private TextView titleView;
        private TextView tagView;
        private TextView descView;
        private final View dividerView;
        // 当icon被首次可见之前，是否需要进行显示的标识，目的是为了避免被多次重复显示
        boolean iconPending = true;
        GameInfo gameInfo;
        /**
         * One callback instance per holder, so the add on bind and the remove on recycle refer to
         * the same object.
         */
        private VisibilityNotifier.Callback iconLoader = new IconLoader(this);

        ItemViewHolder(View view) {
            super(view);
            reportLayout = view.findViewById(R.id.root_view);
            rankView = view.findViewById(R.id.cmgame_sdk_rank_adapter_item_ranking_num);
            iconView = view.findViewById(R.id.cmgame_sdk_rank_adapter_item_game_icon_img);
            titleView = view.findViewById(R.id.cmgame_sdk_rank_adapter_item_game_title_tv);
            tagView = view.findViewById(R.id.cmgame_sdk_rank_adapter_item_game_tag_tv);
            descView = view.findViewById(R.id.cmgame_sdk_rank_adapter_item_game_desc_tv);
            dividerView = view.findViewById(R.id.cmgame_sdk_rank_adapter_item_divide_line);
        }


        private void unregisterCallback() {
            VisibilityNotifier cvp = VisibilityNotifier.getInstance();
            cvp.removeCallback(iconLoader);
        }


        private void registerCallback() {
            VisibilityNotifier cvp = VisibilityNotifier.getInstance();
            cvp.addCallback(iconLoader);
        }


        void bind(GameInfo gameInfo, int position, String tabId, String templateId, int itemCount) {
            this.gameInfo = gameInfo;
            // Set again so the newly bound game's icon loads once this holder is visible, even if
            // an earlier game's icon was already loaded.
            iconPending = true;
            reportLayout.setGameInfo(gameInfo);
            reportLayout.setTabId(tabId);
            reportLayout.setTemplateId(templateId);
            iconView.setImageResource(R.drawable.cmgame_sdk_default_loading_game);
            titleView.setText(gameInfo.getName());
            StringBuilder stringBuilder = new StringBuilder();
            // Joins type tags with " | ", e.g. ["A", "B", "C"] gives "A | B | C"; an empty list
            // leaves the tag text empty.
            for (int i = 0; i < gameInfo.getTypeTagList().size(); i++) {
                stringBuilder.append(gameInfo.getTypeTagList().get(i));
                if (i < gameInfo.getTypeTagList().size() - 1) {
                    stringBuilder.append(" | ");
                }

            }
            // The displayed rank is the position plus 4, so position 0 shows "4" and position 2
            // shows "6".
            rankView.setText(String.format(Locale.getDefault(), "%d", position + 4));
            tagView.setText(stringBuilder);
            descView.setText(gameInfo.getSlogan());
            itemView.setOnClickListener(new ItemClickListener(this, gameInfo, tabId, templateId));
            // The last row hides its divider while INVISIBLE keeps its space, e.g. with 5 items
            // only position 4 has none.
            dividerView.setVisibility(position == itemCount - 1 ? View.INVISIBLE : View.VISIBLE);
            registerCallback();
        }


        public void recycle() {
            unregisterCallback();
            // Clears the icon and sets iconPending again so a stale image is not shown when the
            // holder is reused.
            iconView.setImageBitmap(null);
            iconPending = true;
        }

    }


}
