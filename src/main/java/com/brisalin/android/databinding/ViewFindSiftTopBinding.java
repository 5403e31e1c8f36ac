/*
 * Binds the view_find_sift_top layout: a RelativeLayout root with nineteen children, namely five
 * ImageViews, three ConstraintLayouts and eleven TextViews, each exposed as a final field. inflate
 * creates the view tree and hands it to bind. bind looks up each child in field order and builds
 * the binding only when all nineteen are found. The first failed lookup ends the search, and the
 * thrown exception names that single ID.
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
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class ViewFindSiftTopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each field is assigned once in the constructor from a view that bind found. The reference
   * stays tied to that view object for the binding's lifetime, even if the tree is changed later.
   */
  @NonNull
  public final ImageView ivBask;

  @NonNull
  public final ImageView ivGif;

  @NonNull
  public final ImageView ivLive;

  @NonNull
  public final ImageView ivSift;

  @NonNull
  public final ImageView ivState;

  /**
   * The three ConstraintLayout fields are children looked up by ID. They are separate from the
   * RelativeLayout root that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout llBask;

  @NonNull
  public final ConstraintLayout llLive;

  @NonNull
  public final ConstraintLayout llSift;

  @NonNull
  public final TextView tvBask;

  @NonNull
  public final TextView tvBaskDesc;

  @NonNull
  public final TextView tvBaskIntroduction;

  @NonNull
  public final TextView tvDaily;

  @NonNull
  public final TextView tvLive;

  @NonNull
  public final TextView tvLiveDesc;

  @NonNull
  public final TextView tvLiveIntroduction;

  @NonNull
  public final TextView tvSift;

  @NonNull
  public final TextView tvSiftDesc;

  @NonNull
  public final TextView tvSiftIntroduction;

  @NonNull
  public final TextView tvState;

  /**
   * Many parameters share the TextView or ImageView type. A reordered argument in bind would still
   * compile and would silently attach the wrong view to a field.
   */
  private ViewFindSiftTopBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBask,
      @NonNull ImageView ivGif, @NonNull ImageView ivLive, @NonNull ImageView ivSift,
      @NonNull ImageView ivState, @NonNull ConstraintLayout llBask,
      @NonNull ConstraintLayout llLive, @NonNull ConstraintLayout llSift, @NonNull TextView tvBask,
      @NonNull TextView tvBaskDesc, @NonNull TextView tvBaskIntroduction,
      @NonNull TextView tvDaily, @NonNull TextView tvLive, @NonNull TextView tvLiveDesc,
      @NonNull TextView tvLiveIntroduction, @NonNull TextView tvSift,
      @NonNull TextView tvSiftDesc, @NonNull TextView tvSiftIntroduction,
      @NonNull TextView tvState) {
    this.rootView = rootView;
    this.ivBask = ivBask;
    this.ivGif = ivGif;
    this.ivLive = ivLive;
    this.ivSift = ivSift;
    this.ivState = ivState;
    this.llBask = llBask;
    this.llLive = llLive;
    this.llSift = llSift;
    this.tvBask = tvBask;
    this.tvBaskDesc = tvBaskDesc;
    this.tvBaskIntroduction = tvBaskIntroduction;
    this.tvDaily = tvDaily;
    this.tvLive = tvLive;
    this.tvLiveDesc = tvLiveDesc;
    this.tvLiveIntroduction = tvLiveIntroduction;
    this.tvSift = tvSift;
    this.tvSiftDesc = tvSiftDesc;
    this.tvSiftIntroduction = tvSiftIntroduction;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFindSiftTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFindSiftTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout parameters during inflation. The view is added below only when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.view_find_sift_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFindSiftTopBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // IDs here come from both R.ViewId and R.id. findViewById matches integers only, so every view
    // in the layout must carry exactly the constant used for its lookup, whichever class defines
    // it.
    missingId: {
      id = R.ViewId.ivBask;
      // findViewById's result is cast to the declared type on assignment. A view of another class
      // under this ID throws ClassCastException rather than reaching the null check.
      ImageView ivBask = rootView.findViewById(R.ViewId.ivBask);
      if (ivBask == null) {
        break missingId;
      }

      id = R.id.ivGif;
      ImageView ivGif = rootView.findViewById(R.id.ivGif);
      if (ivGif == null) {
        break missingId;
      }

      id = R.ViewId.ivLive;
      ImageView ivLive = rootView.findViewById(R.ViewId.ivLive);
      if (ivLive == null) {
        break missingId;
      }

      id = R.ViewId.ivSift;
      ImageView ivSift = rootView.findViewById(R.ViewId.ivSift);
      if (ivSift == null) {
        break missingId;
      }

      id = R.id.ivState;
      ImageView ivState = rootView.findViewById(R.id.ivState);
      if (ivState == null) {
        break missingId;
      }

      id = R.ViewId.llBask;
      ConstraintLayout llBask = rootView.findViewById(R.ViewId.llBask);
      if (llBask == null) {
        break missingId;
      }

      id = R.ViewId.llLive;
      ConstraintLayout llLive = rootView.findViewById(R.ViewId.llLive);
      if (llLive == null) {
        break missingId;
      }

      id = R.ViewId.llSift;
      ConstraintLayout llSift = rootView.findViewById(R.ViewId.llSift);
      if (llSift == null) {
        break missingId;
      }

      id = R.ViewId.tvBask;
      TextView tvBask = rootView.findViewById(R.ViewId.tvBask);
      if (tvBask == null) {
        break missingId;
      }

      id = R.ViewId.tvBaskDesc;
      TextView tvBaskDesc = rootView.findViewById(R.ViewId.tvBaskDesc);
      if (tvBaskDesc == null) {
        break missingId;
      }

      id = R.ViewId.tvBaskIntroduction;
      TextView tvBaskIntroduction = rootView.findViewById(R.ViewId.tvBaskIntroduction);
      if (tvBaskIntroduction == null) {
        break missingId;
      }

      id = R.id.tvDaily;
      TextView tvDaily = rootView.findViewById(R.id.tvDaily);
      if (tvDaily == null) {
        break missingId;
      }

      id = R.ViewId.tvLive;
      TextView tvLive = rootView.findViewById(R.ViewId.tvLive);
      if (tvLive == null) {
        break missingId;
      }

      id = R.ViewId.tvLiveDesc;
      TextView tvLiveDesc = rootView.findViewById(R.ViewId.tvLiveDesc);
      if (tvLiveDesc == null) {
        break missingId;
      }

      id = R.ViewId.tvLiveIntroduction;
      TextView tvLiveIntroduction = rootView.findViewById(R.ViewId.tvLiveIntroduction);
      if (tvLiveIntroduction == null) {
        break missingId;
      }

      id = R.ViewId.tvSift;
      TextView tvSift = rootView.findViewById(R.ViewId.tvSift);
      if (tvSift == null) {
        break missingId;
      }

      id = R.ViewId.tvSiftDesc;
      TextView tvSiftDesc = rootView.findViewById(R.ViewId.tvSiftDesc);
      if (tvSiftDesc == null) {
        break missingId;
      }

      id = R.ViewId.tvSiftIntroduction;
      TextView tvSiftIntroduction = rootView.findViewById(R.ViewId.tvSiftIntroduction);
      if (tvSiftIntroduction == null) {
        break missingId;
      }

      // tvState is the last of nineteen lookups. A missing tvState is reported only once the
      // eighteen views before it have all been found.
      id = R.id.tvState;
      TextView tvState = rootView.findViewById(R.id.tvState);
      if (tvState == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws. The argument order mirrors the
      // constructor's parameter list one for one.
      return new ViewFindSiftTopBinding((RelativeLayout) rootView, ivBask, ivGif, ivLive, ivSift,
          ivState, llBask, llLive, llSift, tvBask, tvBaskDesc, tvBaskIntroduction, tvDaily, tvLive,
          tvLiveDesc, tvLiveIntroduction, tvSift, tvSiftDesc, tvSiftIntroduction, tvState);
    }
    // Example: if ivGif is absent, ivBask is found, id is set to R.id.ivGif and the lookup returns
    // null. The block exits, and the message ends with the resource name of ivGif, whose type part
    // is id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
