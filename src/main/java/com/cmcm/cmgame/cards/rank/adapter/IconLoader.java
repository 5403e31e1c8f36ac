/*
 * Visibility callback for one ranking row that loads the bound game's square icon once the row's
 * view is visible.
 */
package com.cmcm.cmgame.cards.rank.adapter;

import com.cmcm.cmgame.image.loader.ImageLoader2;
import com.cmcm.cmgame.utils.ViewUtils;
import com.cmcm.cmgame.visibility.VisibilityNotifier;

// 条目可见时只加载一次图标
class IconLoader implements VisibilityNotifier.Callback {
    final RankingAdapter.ItemViewHolder holder;

    IconLoader(RankingAdapter.ItemViewHolder holder) {
        this.holder = holder;
    }


    @Override
    public void onChanged() {
        if (holder.iconView != null && holder.gameInfo != null && holder.iconPending && ViewUtils.isVisible(holder.itemView)) {
            // Clearing the flag first makes later notifications skip this row until bind or
            // recycle sets it again.
            holder.iconPending = false;
            ImageLoader2.loadImage(holder.iconView.getContext(), holder.gameInfo.getIconUrlSquare(), holder.iconView);
        }
    }
}
