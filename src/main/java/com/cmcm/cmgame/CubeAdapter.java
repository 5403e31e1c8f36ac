// Stands in for the mini-game SDK's page adapter: one card holder per card slot of a page (cube).
// The game-grid card is the one kind built here; other slots show as empty space.
package com.cmcm.cmgame;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cmcm.cmgame.cards.CubeContext;
import com.cmcm.cmgame.cmnew.cmnew.OneThreeCardFactory;
import com.cmcm.cmgame.gamedata.bean.CubeLayoutInfo;
import com.cmcm.cmgame.gamedata.holder.BaseViewHolder2;

import java.util.ArrayList;
import java.util.List;

class CubeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<CubeLayoutInfo> layouts = new ArrayList<>();
    private final CubeContext cubeContext;

    CubeAdapter(CubeContext cubeContext) {
        this.cubeContext = cubeContext;
    }

    void setLayouts(List<CubeLayoutInfo> layouts) {
        this.layouts.clear();
        this.layouts.addAll(layouts);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return "one_three".equals(layouts.get(position).getView()) ? 1 : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) return OneThreeCardFactory.create(parent);
        return new RecyclerView.ViewHolder(new View(parent.getContext())) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof BaseViewHolder2) ((BaseViewHolder2<?>) holder).bind(layouts.get(position), cubeContext, position);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        if (holder instanceof BaseViewHolder2) ((BaseViewHolder2<?>) holder).release();
    }

    @Override
    public int getItemCount() {
        return layouts.size();
    }
}
