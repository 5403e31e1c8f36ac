/*
 * Shows half-card items in a RecyclerView. Each card has a background image, an optional icon and
 * an optional text block; clicking the text block opens the item's target. setItems replaces the
 * list and refreshes it. bindCard fills a CardViewHolder for each position, applies the ratio from
 * setRatio, attaches a CardClickListener and sends a display report. The cube context and page id
 * must be set before any bind, because each report reads them, and CardClickListener reads both
 * from this adapter when clicked.
 */
package com.cmcm.cmgame.cards.halfcard;

import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cmcm.cmgame.R;
import com.cmcm.cmgame.cards.CubeContext;
import com.cmcm.cmgame.cards.halfcard.HalfCardDescInfo.CardItem;
import com.cmcm.cmgame.common.view.RatioFrameLayout;
import com.cmcm.cmgame.core.image.ImageLoader2;
import com.cmcm.cmgame.report.CardReport;

import java.util.ArrayList;
import java.util.List;

public class CardAdapter extends RecyclerView.Adapter {
    /**
     * The adapter's own list: setItems copies references into it, so later changes to the caller's
     * list don't show until setItems runs again.
     */
    private ArrayList<CardItem> items = new ArrayList<>();
    /**
     * Width divided by height. 0 means unset, and then holders keep the ratio their layout already
     * has.
     */
    private float ratio = 0.0f;
    /**
     * Package-private so CardClickListener can read it, together with pageId, for its click
     * report.
     */
    CubeContext cubeContext;
    String pageId;

    @NonNull
    @Override
    public CardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cmgame_sdk_item_half_card, parent, false);
        return new CardViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns a CardViewHolder.
        bindCard((CardViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void bindCard(CardViewHolder cardViewHolder, int position) {
        CardItem item = items.get(position);
        // A null entry leaves the holder exactly as it was last bound, including its old click
        // listener and images.
        if (item == null) {
            return;
        }
        // For example, after setRatio(16, 9) every card root gets about 1.78.
        if (ratio != 0) {
            cardViewHolder.setRatio(ratio);
        }
        // Without a title the whole text block is hidden and any earlier click listener is
        // cleared.
        if (TextUtils.isEmpty(item.getTitle())) {
            cardViewHolder.contentLayout.setVisibility(View.GONE);
            cardViewHolder.itemView.setOnClickListener(null);
        } else {
            cardViewHolder.contentLayout.setVisibility(View.VISIBLE);

            cardViewHolder.title.setText(item.getTitle());
            cardViewHolder.subtitle.setText(item.getSubtitle());
            // The text is set before the visibility check, so an empty string still hides the
            // button instead of showing a blank one.
            cardViewHolder.targetBtn.setText(item.getButtonText());
            if (TextUtils.isEmpty(item.getButtonText())) {
                cardViewHolder.targetBtn.setVisibility(View.GONE);
            } else {
                cardViewHolder.targetBtn.setVisibility(View.VISIBLE);
            }

            // A new listener is made on each bind and holds this item, so a recycled holder opens
            // the current item's target, not an earlier one.
            cardViewHolder.itemView.setOnClickListener(new CardClickListener(this, item));
        }
        // The background always loads; the icon loads only when non-empty and is cleared
        // otherwise.
        ImageLoader2.load(cardViewHolder.itemView.getContext(), item.getBackground(), cardViewHolder.background);
        if (!TextUtils.isEmpty(item.getIcon())) {
            ImageLoader2.load(cardViewHolder.itemView.getContext(), item.getIcon(), cardViewHolder.icon);
        } else {
            // Clearing the icon keeps a recycled holder from showing the previous item's icon.
            cardViewHolder.icon.setImageDrawable(null);
        }

        // 卡片展示上报
        new CardReport()
                .setAction(14)
                .setTarget(item.getTarget())
                .setCubeId(cubeContext.getCubeId())
                .setPageId(pageId)
                .report();
    }

    public void setItems(List<CardItem> items) {
        // A null list is ignored and the current items stay; an empty list clears the grid.
        if (items == null) {
            return;
        }
        this.items.clear();
        this.items.addAll(items);
        // The whole list is rebound, so every visible card sends its display report again.
        notifyDataSetChanged();
    }


    static class CardViewHolder extends RecyclerView.ViewHolder {
        ImageView background;
        TextView targetBtn;
        TextView subtitle;
        TextView title;
        View contentLayout;

        ImageView icon;
        RatioFrameLayout cardRoot;

        public CardViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title_tv);
            subtitle = itemView.findViewById(R.id.subtitle_tv);
            targetBtn = itemView.findViewById(R.id.target_btn);
            icon = itemView.findViewById(R.id.icon_img);
            background = itemView.findViewById(R.id.background_img);
            contentLayout = itemView.findViewById(R.id.content_layout);

            cardRoot = itemView.findViewById(R.id.game_card_root);

            // Outline clipping exists only from API 21, so older devices skip it and the item view
            // is not clipped to an outline.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                int radius = (int) itemView.getContext().getResources()
                        .getDimension(R.dimen.cmgame_sdk_video_card_radius);
                // The radius dimension goes to CardOutlineProvider, and clipToOutline makes the
                // item view draw only inside that outline.
                itemView.setOutlineProvider(new CardOutlineProvider
                        (this, radius));
                itemView.setClipToOutline(true);
            }
        }

        public void setRatio(float ratio) {
            cardRoot.setRatio(ratio);
        }
    }

    /**
     * The float arithmetic avoids integer truncation: 16 and 9 give about 1.78, not 1. A height of
     * 0 leaves the earlier ratio in place instead of dividing by zero.
     */
    public void setRatio(int width, int height) {
        if (height != 0) {
            ratio = (float) 1.0 * width / height;
        }
    }

    public void setCubeContext(CubeContext cubeContext) {
        this.cubeContext = cubeContext;
    }

    public void setPageId(String pageId) {
        this.pageId = pageId;
    }
}
