// Stands in for the mini-game SDK's plain game list: icon and name per game; a row reports its
// display once it is on screen, and a tap opens the game.
package com.cmcm.cmgame.cmnew.gamelist;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cmcm.cmgame.R;
import com.cmcm.cmgame.cards.CubeContext;
import com.cmcm.cmgame.gamedata.bean.GameInfo;
import com.cmcm.cmgame.image.loader.ImageLoader2;
import com.cmcm.cmgame.utils.GameLauncher;
import com.cmcm.cmgame.visibility.VisibilityNotifier;

import java.util.ArrayList;
import java.util.List;

public class GameListAdapter extends RecyclerView.Adapter<GameListAdapter.GameViewHolder> {
    private final List<GameInfo> games = new ArrayList<>();
    private CubeContext cubeContext;
    private String reportInfo;

    public void setGames(List<GameInfo> games, CubeContext cubeContext, String reportInfo) {
        this.games.clear();
        this.games.addAll(games);
        this.cubeContext = cubeContext;
        this.reportInfo = reportInfo;
        notifyDataSetChanged();
    }

    @Override
    public GameViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GameViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.cmgame_sdk_item_game_classify_grid, parent, false));
    }

    @Override
    public void onBindViewHolder(GameViewHolder holder, int position) {
        holder.bind(games.get(position), cubeContext, reportInfo);
    }

    @Override
    public void onViewRecycled(GameViewHolder holder) {
        VisibilityNotifier.getInstance().removeCallback(holder.callback);
    }

    @Override
    public void onViewAttachedToWindow(GameViewHolder holder) {
        VisibilityNotifier.getInstance().addCallback(holder.callback);
    }

    @Override
    public void onViewDetachedFromWindow(GameViewHolder holder) {
        VisibilityNotifier.getInstance().removeCallback(holder.callback);
    }

    @Override
    public int getItemCount() {
        return games.size();
    }

    static class GameViewHolder extends RecyclerView.ViewHolder {
        GameInfo gameInfo;
        CubeContext cubeContext;
        String reportInfo;
        final VisibilityNotifier.Callback callback = new VisibleReportCallback(this);

        GameViewHolder(View itemView) {
            super(itemView);
        }

        void bind(final GameInfo gameInfo, CubeContext cubeContext, String reportInfo) {
            this.gameInfo = gameInfo;
            this.cubeContext = cubeContext;
            this.reportInfo = reportInfo;
            ((TextView) itemView.findViewById(R.id.cmgame_sdk_gameNameTv)).setText(gameInfo.getName());
            ImageLoader2.load(itemView.getContext(), gameInfo.getIconUrl(), (ImageView) itemView.findViewById(R.id.cmgame_sdk_gameIconIv));
            itemView.setOnClickListener(v -> GameLauncher.launch(gameInfo, null));
            VisibilityNotifier.getInstance().addCallback(callback);
        }
    }
}
