/*
 * Binds the view_live_red_not_winning layout: the RelativeLayout root, exposed as rlRedNotWinning
 * and through getRoot, plus two required text views. Both inflate methods build the tree and pass
 * it to bind. bind casts the root, looks up the two text views by id, and throws a
 * NullPointerException naming whichever of them is absent first.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class ViewLiveRedNotWinningBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the cast root, so it is the same instance getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlRedNotWinning;

  @NonNull
  public final TextView tvFailedRecord;

  @NonNull
  public final TextView tvWatchLive;

  private ViewLiveRedNotWinningBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlRedNotWinning, @NonNull TextView tvFailedRecord,
      @NonNull TextView tvWatchLive) {
    this.rootView = rootView;
    this.rlRedNotWinning = rlRedNotWinning;
    this.tvFailedRecord = tvFailedRecord;
    this.tvWatchLive = tvWatchLive;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveRedNotWinningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveRedNotWinningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; the addView below attaches the tree and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_live_red_not_winning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveRedNotWinningBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is not yet assigned here; that is allowed because no break happens before the first
      // lookup sets it.
      RelativeLayout rlRedNotWinning = (RelativeLayout) rootView;

      id = R.id_2.tvFailedRecord;
      TextView tvFailedRecord = rootView.findViewById(id);
      if (tvFailedRecord == null) {
        break missingId;
      }

      id = R.id_2.tvWatchLive;
      TextView tvWatchLive = rootView.findViewById(id);
      if (tvWatchLive == null) {
        break missingId;
      }

      return new ViewLiveRedNotWinningBinding((RelativeLayout) rootView, rlRedNotWinning,
          tvFailedRecord, tvWatchLive);
    }
    // Reached only after a break, so id holds the text view id that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
