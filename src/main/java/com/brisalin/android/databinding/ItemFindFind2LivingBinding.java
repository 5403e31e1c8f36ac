/*
 * Binds the item_find_find2_living layout, rooted at a ConstraintLayout, to typed fields for its
 * nine child views, among them a LiveStatusView. inflate builds the tree and forwards the root to
 * bind. bind looks up each child by id in field order and returns a binding only if all nine are
 * found. The first absent id ends the search and is reported by name in a NullPointerException.
 * Every field is final, so a binding stays tied to the tree it was made from.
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
import com.brisalin.android.view.LiveStatusView;

public final class ItemFindFind2LivingBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot as a ConstraintLayout; bind supplies it by casting the
   * view it was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final View lineGuideCenter;

  @NonNull
  public final LiveStatusView liveStatusView;

  @NonNull
  public final TextView tvNikeName;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewShade;

  private ItemFindFind2LivingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivHeader, @NonNull ImageView ivImg, @NonNull ImageView ivVip,
      @NonNull View lineGuideCenter, @NonNull LiveStatusView liveStatusView,
      @NonNull TextView tvNikeName, @NonNull TextView tvTag, @NonNull TextView tvTitle,
      @NonNull View viewShade) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.ivImg = ivImg;
    this.ivVip = ivVip;
    this.lineGuideCenter = lineGuideCenter;
    this.liveStatusView = liveStatusView;
    this.tvNikeName = tvNikeName;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
    this.viewShade = viewShade;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root comes back detached and the caller must place it
   * in a hierarchy.
   */
  @NonNull
  public static ItemFindFind2LivingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFindFind2LivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters here; the optional addView that follows
    // does any attaching.
    View root = inflater.inflate(R.layout.item_find_find2_living, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every child here comes from findViewById, so id is reassigned before each of the nine checks
   * and always names the view that was just sought.
   */
  @NonNull
  public static ItemFindFind2LivingBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the last looked-up id is missing.
    int id;
    missingId: {
      id = R.id.iv_header;
      ImageView ivHeader = (ImageView) rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.ViewId.ivImg;
      ImageView ivImg = (ImageView) rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = (ImageView) rootView.findViewById(id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.ViewId.lineGuideCenter;
      View lineGuideCenter = rootView.findViewById(id);
      if (lineGuideCenter == null) {
        break missingId;
      }

      id = R.ViewId.liveStatusView;
      // The cast needs the view under this id to be a LiveStatusView or a subclass; otherwise
      // ClassCastException is thrown rather than the missing-view error.
      LiveStatusView liveStatusView = (LiveStatusView) rootView.findViewById(id);
      if (liveStatusView == null) {
        break missingId;
      }

      id = R.id.tv_nike_name;
      TextView tvNikeName = (TextView) rootView.findViewById(id);
      if (tvNikeName == null) {
        break missingId;
      }

      id = R.ViewId.tvTag;
      TextView tvTag = (TextView) rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = com.vellevan.res.R.ViewId.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.ViewId.viewShade;
      View viewShade = rootView.findViewById(id);
      if (viewShade == null) {
        break missingId;
      }

      // All nine children were found when control gets here; the root is cast only now, so a root
      // that is not a ConstraintLayout fails at this line.
      return new ItemFindFind2LivingBinding((ConstraintLayout) rootView, ivHeader, ivImg, ivVip,
          lineGuideCenter, liveStatusView, tvNikeName, tvTag, tvTitle, viewShade);
    }
    // The local String and the block label can both be named missingId because Java keeps labels
    // apart from variable names.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
