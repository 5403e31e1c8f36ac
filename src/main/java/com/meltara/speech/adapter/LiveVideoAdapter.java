/*
 * Turns each VideoLiveBean into a LiveVideoItemView page and binds it with the video player of the
 * hosting live activity, so all pages share that one player.
 */
package com.meltara.speech.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.meltara.speech.live.LiveVideoItemView;
import com.meltara.speech.voicereadsdk.bean.VideoLiveBean;
import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoiceLiveVideoV2Activity;

import java.util.List;

/** The pages of the live pager; every page plays on the page's one player. */
public class LiveVideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final SpeechVoiceLiveVideoV2Activity activity;
    public final List<VideoLiveBean> items;

    public LiveVideoAdapter(Context context, List<VideoLiveBean> items) {
        // The context must be a SpeechVoiceLiveVideoV2Activity; any other context throws
        // ClassCastException here.
        this.activity = (SpeechVoiceLiveVideoV2Activity) context;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // ViewHolder is abstract, hence the empty anonymous subclass.
        return new RecyclerView.ViewHolder(new LiveVideoItemView(parent.getContext())) {
        };
    }

    /**
     * The activity's player field is read at each bind, so a page bound later gets whatever player
     * the activity holds then.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((LiveVideoItemView) holder.itemView).bind(items.get(position), activity.videoPlayer);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
