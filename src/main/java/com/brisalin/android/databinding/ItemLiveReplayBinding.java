/*
 * Binds the item_live_replay layout, whose RelativeLayout root holds a title text view, a
 * RecyclerView, a second text view and a plain View. bind resolves all four children once. The
 * binding sets no adapter or content, so callers still configure nowLiveRecyclerView and fill the
 * texts themselves.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class ItemLiveReplayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView liveItemTitle;

  @NonNull
  public final RecyclerView nowLiveRecyclerView;

  @NonNull
  public final TextView tvExceptional;

  /**
   * Held as a plain View, so any widget type under view_line satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  private ItemLiveReplayBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView liveItemTitle, @NonNull RecyclerView nowLiveRecyclerView,
      @NonNull TextView tvExceptional, @NonNull View viewLine) {
    this.rootView = rootView;
    this.liveItemTitle = liveItemTitle;
    this.nowLiveRecyclerView = nowLiveRecyclerView;
    this.tvExceptional = tvExceptional;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveReplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params, but the root is attached only by the explicit addView; a true
   * flag with a null parent throws NullPointerException.
   */
  @NonNull
  public static ItemLiveReplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_live_replay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveReplayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Checks liveItemTitle, nowLiveRecyclerView, tvExceptional and view_line in turn. A miss on
    // nowLiveRecyclerView, for instance, leaves id at that view and skips the last two lookups.
    missingId: {
      id = R.ViewId.liveItemTitle;
      TextView liveItemTitle = rootView.findViewById(R.ViewId.liveItemTitle);
      if (liveItemTitle == null) {
        break missingId;
      }

      id = R.ViewId.nowLiveRecyclerView;
      // A view under this id that is not a RecyclerView fails the typed assignment with
      // ClassCastException, not the missing-view exception.
      RecyclerView nowLiveRecyclerView = rootView.findViewById(R.ViewId.nowLiveRecyclerView);
      if (nowLiveRecyclerView == null) {
        break missingId;
      }

      id = R.ViewId.tvExceptional;
      TextView tvExceptional = rootView.findViewById(R.ViewId.tvExceptional);
      if (tvExceptional == null) {
        break missingId;
      }

      id = R.ViewId.view_line;
      View viewLine = rootView.findViewById(R.ViewId.view_line);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemLiveReplayBinding((RelativeLayout) rootView, liveItemTitle, nowLiveRecyclerView,
          tvExceptional, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
