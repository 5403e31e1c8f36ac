/*
 * Adapter for the game tiles inside a card: each row is a GameItemHolder inflated from the
 * classify-grid item layout and bound to one GameInfo from the adapter's own list. The CubeContext
 * and scene id set by the owning holder are copied into every tile at bind time, and tiles
 * scrolled away are released through GameItemHolder.recycle.
 */
package com.cmcm.cmgame.cmnew.cmnew;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cmcm.cmgame.R;
import com.cmcm.cmgame.cards.CubeContext;
import com.cmcm.cmgame.gamedata.bean.GameInfo;
import com.cmcm.cmgame.gamedata.holder.GameItemHolder;

import java.util.ArrayList;
import java.util.List;

public class OneThreeCardAdapter extends RecyclerView.Adapter {

    private String sceneId;
    private CubeContext cubeContext;
    /**
     * Adapter-owned list: setGames copies elements in with clear and addAll, so later changes to
     * the caller's list do not reach the adapter.
     */
    private List<GameInfo> games = new ArrayList<>();

    @Override
    public GameItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.cmgame_sdk_item_game_classify_grid, parent, false);
        return new GameItemHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GameItemHolder itemHolder = (GameItemHolder) holder;
        bindCard(itemHolder, position);
    }

    @Override
    public int getItemCount() {
        return games.size();
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        unbindCard((GameItemHolder) holder);
    }

    public void bindCard(GameItemHolder holder, int position) {
        GameInfo gameInfo = games.get(position);

        holder.setTabProvider(cubeContext);
        // The holder passes its card id through setSceneId, so that id is what each tile receives
        // here.
        holder.setThemeName(sceneId);
        holder.bind(gameInfo);
    }

    public void unbindCard(GameItemHolder holder) {
        holder.recycle();
    }

    public void setCallback(CubeContext cubeContext) {
        this.cubeContext = cubeContext;
    }

    public void setSceneId(String sceneId) {
        this.sceneId = sceneId;
    }

    public void setGames(List<GameInfo> games) {
        // A null or empty list returns early without clearing, so tiles already shown stay as they
        // are.
        if (games == null || games.size() == 0) {
            return;
        }
        this.games.clear();
        this.games.addAll(games);
        notifyDataSetChanged();
    }
}
