/*
 * Inflates dialog_live_broadcast and wraps its ConstraintLayout root together with nine child
 * views, one of them a nested ConstraintLayout. Callers use either inflate overload, both of which
 * finish in bind, or call bind on a tree they already have. bind resolves the children in a fixed
 * order, stops at the first gap and throws a NullPointerException with that id's resource name.
 * When all are present it builds the binding, so every public field is non-null.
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

public final class DialogLiveBroadcastBinding implements ViewBinding {
  /**
   * Private; callers read it through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivLiveImg;

  @NonNull
  public final ImageView ivLiving;

  @NonNull
  public final TextView tvChangeLive;

  @NonNull
  public final TextView tvHintTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStopLive;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, and only with views it has already confirmed, so nothing here checks for
   * null.
   */
  private DialogLiveBroadcastBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivLiveImg, @NonNull ImageView ivLiving, @NonNull TextView tvChangeLive,
      @NonNull TextView tvHintTitle, @NonNull TextView tvName, @NonNull TextView tvStopLive,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivAvatar = ivAvatar;
    this.ivLiveImg = ivLiveImg;
    this.ivLiving = ivLiving;
    this.tvChangeLive = tvChangeLive;
    this.tvHintTitle = tvHintTitle;
    this.tvName = tvName;
    this.tvStopLive = tvStopLive;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveBroadcastBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the caller receives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the layout root instead of parent; parent still supplies
    // the root's layout params.
    View root = inflater.inflate(R.layout.dialog_live_broadcast, parent, false);
    // parent must not be null when this is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveBroadcastBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; leaves the block at the first one that is missing.
    int id;
    missingId: {
      id = R.id.clContent;
      // findViewById matches rootView itself or any descendant. A matching view of the wrong class
      // throws ClassCastException here rather than taking the break.
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivLiveImg;
      ImageView ivLiveImg = rootView.findViewById(id);
      if (ivLiveImg == null) {
        break missingId;
      }

      id = R.id.ivLiving;
      ImageView ivLiving = rootView.findViewById(id);
      if (ivLiving == null) {
        break missingId;
      }

      id = R.id.tvChangeLive;
      TextView tvChangeLive = rootView.findViewById(id);
      if (tvChangeLive == null) {
        break missingId;
      }

      id = R.id.tvHintTitle;
      TextView tvHintTitle = rootView.findViewById(id);
      if (tvHintTitle == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvStopLive;
      TextView tvStopLive = rootView.findViewById(id);
      if (tvStopLive == null) {
        break missingId;
      }

      // The title id comes from com.vellevan.res.R rather than this module's R. The layout must
      // declare the view with that id.
      id = com.vellevan.res.R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout or this cast fails, after all nine lookups.
      return new DialogLiveBroadcastBinding((ConstraintLayout) rootView, clContent, ivAvatar,
          ivLiveImg, ivLiving, tvChangeLive, tvHintTitle, tvName, tvStopLive, tvTitle);
    }
    // Example: with both tvStopLive and tvTitle missing, the block leaves at tvStopLive, so id
    // names that view and tvTitle is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
