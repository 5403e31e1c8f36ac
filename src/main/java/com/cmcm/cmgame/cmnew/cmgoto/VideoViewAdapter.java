/*
 * Adapter for the grid of video tiles. The holder pushes in the item list, the width-to-height
 * ratio, the cube context and the template id. Each bind fills in the text and icon, creates a new
 * VideoPlayer wired to those ids, starts it when a video address exists, and attaches a click
 * listener. The game id given to the player and the listener is the part of the item's target
 * after the first '='.
 */
package com.cmcm.cmgame.cmnew.cmgoto;

import android.content.Context;
import android.graphics.drawable.Drawable;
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
import com.cmcm.cmgame.common.view.RatioFrameLayout;
import com.cmcm.cmgame.core.image.ImageLoader2;

import java.util.ArrayList;
import java.util.List;

public class VideoViewAdapter extends RecyclerView.Adapter {

    private ArrayList<VideoGroupInfo.VideoItemInfo> items = new ArrayList<>();

    /**
     * Width divided by height; 0 means no ratio has been set, and bindItem then leaves the
     * container's ratio as it is.
     */
    private float ratio = 0;

    /**
     * Package-visible so the click listener can read tab and templateId at click time; tab must be
     * set before any bind.
     */
    CubeContext tab;
    String templateId;


    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItem((VideoViewHolder) holder, position);
    }

    // Returns the text after the first '=', or the whole string if there is none
    private String extractValue(String pair) {
        if (pair == null) {
            return "";
        }
        int separator = pair.indexOf('=');
        // For example "a=b" gives "b" and "a=b=c" gives "b=c"; with no '=' the index is -1, so
        // substring starts at 0.
        return pair.substring(separator + 1, pair.length());
    }

    public void bindItem(final VideoViewHolder holder, int index) {
        final Context context = holder.itemView.getContext();


        if (ratio != 0) {
            holder.setRatio(ratio);
        }

        final VideoGroupInfo.VideoItemInfo videoItem = items.get(index);

        holder.titleView.setText(videoItem.getTitle());
        holder.subtitleView.setText(videoItem.getDescription());
        ImageLoader2.load(context, videoItem.getIcon(), holder.iconView);

        // A fresh player is built on every bind, including when a recycled holder is rebound, and
        // is handed the holder's container through setRootView.
        VideoPlayer videoPlayer = new VideoPlayer(context);

        String gameId = extractValue(videoItem.getTarget());

        videoPlayer.setGameId(gameId);
        videoPlayer.setTabId(tab.getTabId());
        videoPlayer.setTemplateId(templateId);

        videoPlayer.setRootView(holder.playerContainer);

        // Context.getDrawable exists only from API 21, so older devices get no preview image.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Drawable drawable = context.getDrawable(R.drawable.cmgame_sdk_bg_rectangle_gray);
            videoPlayer.setPreviewImage(drawable);
        }

        // An item with an empty or missing video address gets a player with no source, and that
        // player is not started here.
        if (!TextUtils.isEmpty(videoItem.getVideoUrl())) {
            videoPlayer.setVideoUrl(videoItem.getVideoUrl());
            videoPlayer.start();
        }

        holder.itemView.setOnClickListener(new VideoItemClickListener(this, videoItem, gameId));


    }

    @NonNull
    @Override
    public VideoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.cmgame_sdk_item_video, parent, false);
        return new VideoViewHolder(view);
    }

    /**
     * A null list is ignored and the old items stay. Otherwise the items are copied into the
     * adapter's own list, so later changes to the caller's list do not affect it, and the whole
     * grid rebinds.
     */
    public void setItems(List<VideoGroupInfo.VideoItemInfo> items) {
        if (items == null) {
            return;
        }
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public void setRatio(int w, int h) {
        if (h == 0) {
            return;
        }
        // Converting to float first keeps the fraction: 16 and 9 give about 1.78, where integer
        // division would give 1. A zero height is ignored above, which avoids dividing by zero.
        float v = w * 1.0f;
        float vh = h * 1.0f;

        ratio = v / vh;
    }

    public void setTab(CubeContext tab) {
        this.tab = tab;
    }

    public void setTemplateId(String id) {
        this.templateId = id;
    }


    static class VideoViewHolder extends RecyclerView.ViewHolder {

        RatioFrameLayout playerContainer;

        TextView titleView;
        TextView subtitleView;
        ImageView iconView;

        public VideoViewHolder(@NonNull final View itemView) {
            super(itemView);

            playerContainer = itemView.findViewById(R.id.video_player_container);

            titleView = itemView.findViewById(R.id.title_tv);
            subtitleView = itemView.findViewById(R.id.subtitle_tv);
            iconView = itemView.findViewById(R.id.icon_img);

            // Clipping to a rounded outline needs API 21, so older devices skip the clipping.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                int radius = (int) itemView.getContext().getResources().getDimension(R.dimen.cmgame_sdk_video_card_radius);

                itemView.setOutlineProvider(new RadiusOutlineProvider(this, radius));
                itemView.setClipToOutline(true);
            }
        }

        public void setRatio(float ratio) {
            this.playerContainer.setRatio(ratio);
        }
    }
}
