/*
 * Binds the favorites money-saving result layout: a search header with its field, cancel and
 * manager controls, and a FrameLayout below. Callers use an inflate overload or bind on a ready
 * root. bind finds the six views in declared order and throws, naming the first id it cannot find;
 * the root must be a ConstraintLayout.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class ActivityFavoriteMoneySavingResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Unlike the fans layout's parent container, this header is found by id, so the layout must give
   * it R.id.RLSearchParent.
   */
  @NonNull
  public final ConstraintLayout RLSearchParent;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnManager;

  /**
   * This FrameLayout is the container below the search header; the binding only exposes it and
   * adds nothing to it.
   */
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RelativeLayout rlSearchEtParent;

  @NonNull
  public final TextView tvSearch;

  private ActivityFavoriteMoneySavingResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout RLSearchParent, @NonNull TextView btnCancel,
      @NonNull TextView btnManager, @NonNull FrameLayout frameLayout,
      @NonNull RelativeLayout rlSearchEtParent, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.RLSearchParent = RLSearchParent;
    this.btnCancel = btnCancel;
    this.btnManager = btnManager;
    this.frameLayout = frameLayout;
    this.rlSearchEtParent = rlSearchEtParent;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFavoriteMoneySavingResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent works only while attachToParent is false; otherwise parent.addView throws a
   * NullPointerException.
   */
  @NonNull
  public static ActivityFavoriteMoneySavingResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The last argument is always false, so attaching happens by hand in the next step; this keeps
    // one attach path for every caller.
    View root = inflater.inflate(R.layout.activity_favorite_money_saving_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFavoriteMoneySavingResultBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Each lookup first records its id, so the error names the first absent view; if btnCancel and
    // frameLayout are both absent, only btnCancel is reported.
    missingId: {
      id = R.id.RLSearchParent;
      ConstraintLayout RLSearchParent = rootView.findViewById(id);
      if (RLSearchParent == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnManager;
      TextView btnManager = rootView.findViewById(id);
      if (btnManager == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.rlSearchEtParent;
      RelativeLayout rlSearchEtParent = rootView.findViewById(id);
      if (rlSearchEtParent == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout after all lookups, so a root of another type throws
      // ClassCastException only once every view has been found.
      return new ActivityFavoriteMoneySavingResultBinding((ConstraintLayout) rootView,
          RLSearchParent, btnCancel, btnManager, frameLayout, rlSearchEtParent, tvSearch);
    }
    // The numeric id is turned into its resource name for the message; a NullPointerException then
    // reports the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
