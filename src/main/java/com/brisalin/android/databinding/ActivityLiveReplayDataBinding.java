/*
 * Binds the activity_live_replay_data layout to ten views under a LinearLayout root: two
 * RecyclerViews, two ImageViews, four TextViews, a RelativeLayout and a LinearLayout. inflate
 * builds the tree and passes its root to bind, which finds each view by id in field order and
 * throws naming the first id not found. Only bind constructs instances, so every field is non-null
 * once a binding exists.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class ActivityLiveReplayDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView IvliveBroadcast;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final RecyclerView liveRedRecycleView;

  @NonNull
  public final RecyclerView liveReplayRecycleView;

  /**
   * The view with this id must be a RelativeLayout; bind's typed lookup throws ClassCastException
   * otherwise.
   */
  @NonNull
  public final RelativeLayout llRedEmpty;

  @NonNull
  public final LinearLayout llReplayState;

  /**
   * Typed as a TextView; bind's lookup requires the view with this id to be one.
   */
  @NonNull
  public final TextView llReplayTime;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvLiveName;

  @NonNull
  public final TextView tvReplayNumber;

  private ActivityLiveReplayDataBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView IvliveBroadcast, @NonNull ImageView ivEmpty,
      @NonNull RecyclerView liveRedRecycleView, @NonNull RecyclerView liveReplayRecycleView,
      @NonNull RelativeLayout llRedEmpty, @NonNull LinearLayout llReplayState,
      @NonNull TextView llReplayTime, @NonNull TextView tvEmpty, @NonNull TextView tvLiveName,
      @NonNull TextView tvReplayNumber) {
    this.rootView = rootView;
    this.IvliveBroadcast = IvliveBroadcast;
    this.ivEmpty = ivEmpty;
    this.liveRedRecycleView = liveRedRecycleView;
    this.liveReplayRecycleView = liveReplayRecycleView;
    this.llRedEmpty = llRedEmpty;
    this.llReplayState = llReplayState;
    this.llReplayTime = llReplayTime;
    this.tvEmpty = tvEmpty;
    this.tvLiveName = tvLiveName;
    this.tvReplayNumber = tvReplayNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveReplayDataBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveReplayDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root, which bind needs; with attachToParent true the
    // root is added here, so parent must be non-null.
    View root = inflater.inflate(R.layout.activity_live_replay_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveReplayDataBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Ids come from both R.id and R.ViewId; each is an int resource id that findViewById matches
      // against rootView and its descendants.
      id = R.id.IvliveBroadcast;
      ImageView IvliveBroadcast = rootView.findViewById(id);
      if (IvliveBroadcast == null) {
        break missingId;
      }

      id = R.ViewId.ivEmpty;
      ImageView ivEmpty = rootView.findViewById(id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.liveRedRecycleView;
      RecyclerView liveRedRecycleView = rootView.findViewById(id);
      if (liveRedRecycleView == null) {
        break missingId;
      }

      id = R.id.liveReplayRecycleView;
      RecyclerView liveReplayRecycleView = rootView.findViewById(id);
      if (liveReplayRecycleView == null) {
        break missingId;
      }

      id = R.id.llRedEmpty;
      RelativeLayout llRedEmpty = rootView.findViewById(id);
      if (llRedEmpty == null) {
        break missingId;
      }

      id = R.ViewId.llReplayState;
      LinearLayout llReplayState = rootView.findViewById(id);
      if (llReplayState == null) {
        break missingId;
      }

      id = R.id.llReplayTime;
      TextView llReplayTime = rootView.findViewById(id);
      if (llReplayTime == null) {
        break missingId;
      }

      id = R.ViewId.tvEmpty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvLiveName;
      TextView tvLiveName = rootView.findViewById(id);
      if (tvLiveName == null) {
        break missingId;
      }

      id = R.ViewId.tvReplayNumber;
      TextView tvReplayNumber = rootView.findViewById(id);
      if (tvReplayNumber == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all ten lookups succeed, so a missing view is
      // reported before a wrongly typed root would throw ClassCastException.
      return new ActivityLiveReplayDataBinding((LinearLayout) rootView, IvliveBroadcast, ivEmpty,
          liveRedRecycleView, liveReplayRecycleView, llRedEmpty, llReplayState, llReplayTime,
          tvEmpty, tvLiveName, tvReplayNumber);
    }
    // For example, if the views through llReplayTime are found but tvEmpty is missing, id holds
    // R.ViewId.tvEmpty and getResourceName turns it into the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
