/*
 * Wraps item_live_replay_data, a LinearLayout root with the text views tvLiveReplayNum and
 * tvLiveReplayText. Both inflate overloads end in bind, which must find both ids before it builds
 * a binding. The binding only exposes the views and sets no content.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class ItemLiveReplayDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLiveReplayNum;

  @NonNull
  public final TextView tvLiveReplayText;

  private ItemLiveReplayDataBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvLiveReplayNum, @NonNull TextView tvLiveReplayText) {
    this.rootView = rootView;
    this.tvLiveReplayNum = tvLiveReplayNum;
    this.tvLiveReplayText = tvLiveReplayText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Creates the root detached and with no parent, leaving attachment to the caller.
   */
  @NonNull
  public static ItemLiveReplayDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveReplayDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_live_replay_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveReplayDataBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // On success, the return inside this block ends the method. A break skips it, and the code
    // below reports the id of the first null lookup, which is tvLiveReplayNum if both views are
    // missing.
    missingId: {
      id = R.ViewId.tvLiveReplayNum;
      TextView tvLiveReplayNum = rootView.findViewById(R.ViewId.tvLiveReplayNum);
      if (tvLiveReplayNum == null) {
        break missingId;
      }

      id = R.ViewId.tvLiveReplayText;
      TextView tvLiveReplayText = rootView.findViewById(R.ViewId.tvLiveReplayText);
      if (tvLiveReplayText == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new ItemLiveReplayDataBinding((LinearLayout) rootView, tvLiveReplayNum,
          tvLiveReplayText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
