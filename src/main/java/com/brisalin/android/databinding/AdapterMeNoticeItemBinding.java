/*
 * Gives typed access to the adapter_me_notice_item layout, a ConstraintLayout root with a dot
 * image and a title. The inflate overloads create the hierarchy and pass it to bind, which can
 * also be called with an existing root. bind stores the root itself as ctFansMenu, finds the two
 * children by id, and either throws naming the first missing one or returns the holder.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class AdapterMeNoticeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id; bind assigns the root here, so it matches getRoot().
   */
  @NonNull
  public final ConstraintLayout ctFansMenu;

  @NonNull
  public final ImageView ivDots;

  @NonNull
  public final TextView tvNoticeTitle;

  private AdapterMeNoticeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctFansMenu, @NonNull ImageView ivDots,
      @NonNull TextView tvNoticeTitle) {
    this.rootView = rootView;
    this.ctFansMenu = ctFansMenu;
    this.ivDots = ivDots;
    this.tvNoticeTitle = tvNoticeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMeNoticeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation: the root has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMeNoticeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params; the addView below runs only for attachToParent true,
    // and then parent must not be null.
    View root = inflater.inflate(R.layout.adapter_me_notice_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMeNoticeItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast runs before the lookups, so a wrong root type throws ClassCastException even when
      // both children exist.
      ConstraintLayout ctFansMenu = (ConstraintLayout) rootView;

      id = R.id.ivDots;
      ImageView ivDots = rootView.findViewById(id);
      if (ivDots == null) {
        break missingId;
      }

      // Reached only if ivDots was found; a missing title leaves id set to R.id.tvNoticeTitle.
      id = R.id.tvNoticeTitle;
      TextView tvNoticeTitle = rootView.findViewById(id);
      if (tvNoticeTitle == null) {
        break missingId;
      }

      return new AdapterMeNoticeItemBinding((ConstraintLayout) rootView, ctFansMenu, ivDots,
          tvNoticeTitle);
    }
    // The int id is turned into its full package:id/entry name so the error names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
