/*
 * Binds the view_find_snap_tip layout: a ConstraintLayout root holding a RoundedImageView and a
 * TextView. Besides being returned by getRoot, the root is also exposed as llSnapTip, which bind
 * takes by cast instead of a lookup. inflate creates the tree and passes it to bind. bind throws
 * naming the first child ID it cannot find.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.brisalin.android.view.roundview.RoundedImageView;

public final class ViewFindSnapTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivHeader;

  /**
   * llSnapTip refers to the same object as rootView, so it can never be missing. Any change made
   * through it acts on the root.
   */
  @NonNull
  public final ConstraintLayout llSnapTip;

  @NonNull
  public final TextView tvSnapTip;

  private ViewFindSnapTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivHeader, @NonNull ConstraintLayout llSnapTip,
      @NonNull TextView tvSnapTip) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.llSnapTip = llSnapTip;
    this.tvSnapTip = tvSnapTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFindSnapTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFindSnapTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters. The view is attached below when attachToParent is
    // true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.view_find_snap_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFindSnapTipBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.ivHeader;
      RoundedImageView ivHeader = rootView.findViewById(R.id.ivHeader);
      if (ivHeader == null) {
        break missingId;
      }

      // No lookup or null check is needed here because llSnapTip is the root itself. id is left
      // unchanged, so a later miss still reports the ID of the view that failed.
      ConstraintLayout llSnapTip = (ConstraintLayout) rootView;

      id = R.id.tvSnapTip;
      TextView tvSnapTip = rootView.findViewById(R.id.tvSnapTip);
      if (tvSnapTip == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as llSnapTip. Both casts require it to
      // be a ConstraintLayout.
      return new ViewFindSnapTipBinding((ConstraintLayout) rootView, ivHeader, llSnapTip,
          tvSnapTip);
    }
    // getResourceName resolves the failed ID to its full package:type/entry name, so the message
    // reports ivHeader or tvSnapTip by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
