/*
 * Wraps the dialog_subsidy layout's RelativeLayout root and five descendants: two ImageViews, a
 * ConstraintLayout, a RecyclerView and a TextView. The inflate overloads create the views and call
 * bind, which can also be used on an existing root. bind resolves the five IDs in order and builds
 * the binding only if all are found. On the first null result it throws, naming that ID. No public
 * field refers to the root; getRoot is the only access to it.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class DialogSubsidyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final ImageView ivHeadIcon;

  @NonNull
  public final ConstraintLayout layoutContent;

  /**
   * The list view is only located here; populating it is left to whoever holds the binding.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvPrompt;

  private DialogSubsidyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivExit,
      @NonNull ImageView ivHeadIcon, @NonNull ConstraintLayout layoutContent,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvPrompt) {
    this.rootView = rootView;
    this.ivExit = ivExit;
    this.ivHeadIcon = ivHeadIcon;
    this.layoutContent = layoutContent;
    this.recyclerView = recyclerView;
    this.tvPrompt = tvPrompt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSubsidyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSubsidyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached during inflation, so that the returned view is this layout's root. If
    // attachToParent is true, parent must be non-null, since it receives addView directly.
    View root = inflater.inflate(R.layout.dialog_subsidy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSubsidyBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. If, say, recyclerView is absent, ivExit, ivHeadIcon and
    // layoutContent are found first, and the break leaves id at that recyclerView ID for the
    // message.
    missingId: {
      // ivExit and layoutContent use com.vellevan.life IDs, recyclerView and tvPrompt
      // com.vellevan.promotion IDs; each must exist under this root.
      id = com.vellevan.life.R.id.ivExit;
      ImageView ivExit = rootView.findViewById(id);
      if (ivExit == null) {
        break missingId;
      }

      id = R.id.ivHeadIcon;
      ImageView ivHeadIcon = rootView.findViewById(id);
      if (ivHeadIcon == null) {
        break missingId;
      }

      id = com.vellevan.life.R.id.layoutContent;
      ConstraintLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = com.vellevan.promotion.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.vellevan.promotion.R.id.tvPrompt;
      TextView tvPrompt = rootView.findViewById(id);
      if (tvPrompt == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; the RelativeLayout cast of the root happens
      // here and throws ClassCastException for any other root type.
      return new DialogSubsidyBinding((RelativeLayout) rootView, ivExit, ivHeadIcon, layoutContent,
          recyclerView, tvPrompt);
    }
    // getResourceName gives the readable name of the failing ID for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
