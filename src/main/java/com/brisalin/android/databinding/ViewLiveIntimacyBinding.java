/*
 * Wraps the live intimacy layout, whose LinearLayout root is also exposed as llIntimacy, together
 * with two images, a RelativeLayout and three text views. The inflate overloads lead to bind,
 * which resolves children in field order. The root-backed llIntimacy comes from a cast, and every
 * other child comes from a required lookup. The result is either a binding with every field
 * non-null or an exception naming the first missing ID.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

/**
 * 直播间亲密度
 */
public final class ViewLiveIntimacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIntimacyLevel;

  @NonNull
  public final ImageView ivLiveHeart;

  @NonNull
  public final LinearLayout llIntimacy;

  @NonNull
  public final RelativeLayout llIntimacyDate;

  @NonNull
  public final TextView tvConcernIntimacy;

  @NonNull
  public final TextView tvLiveState;

  @NonNull
  public final TextView tvNotConcernIntimacy;

  private ViewLiveIntimacyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIntimacyLevel, @NonNull ImageView ivLiveHeart,
      @NonNull LinearLayout llIntimacy, @NonNull RelativeLayout llIntimacyDate,
      @NonNull TextView tvConcernIntimacy, @NonNull TextView tvLiveState,
      @NonNull TextView tvNotConcernIntimacy) {
    this.rootView = rootView;
    this.ivIntimacyLevel = ivIntimacyLevel;
    this.ivLiveHeart = ivLiveHeart;
    this.llIntimacy = llIntimacy;
    this.llIntimacyDate = llIntimacyDate;
    this.tvConcernIntimacy = tvConcernIntimacy;
    this.tvLiveState = tvLiveState;
    this.tvNotConcernIntimacy = tvNotConcernIntimacy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveIntimacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveIntimacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, so the returned view is the layout root. Attaching
    // happens in the next step, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_live_intimacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveIntimacyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before every search and left unchanged by the root cast below. After a break
    // it therefore names the child that was missing.
    missingId: {
      id = R.id.ivIntimacyLevel;
      ImageView ivIntimacyLevel = rootView.findViewById(id);
      if (ivIntimacyLevel == null) {
        break missingId;
      }

      id = R.id.ivLiveHeart;
      ImageView ivLiveHeart = rootView.findViewById(id);
      if (ivLiveHeart == null) {
        break missingId;
      }

      // llIntimacy is the root itself, so it needs no lookup and cannot be missing. A root that is
      // not a LinearLayout throws ClassCastException here, after the two image lookups have
      // already succeeded.
      LinearLayout llIntimacy = (LinearLayout) rootView;

      id = R.id.llIntimacyDate;
      // llIntimacyDate is declared as a RelativeLayout. The view found under this ID must be of
      // that type, or the assignment fails with ClassCastException.
      RelativeLayout llIntimacyDate = rootView.findViewById(id);
      if (llIntimacyDate == null) {
        break missingId;
      }

      id = R.id.tvConcernIntimacy;
      TextView tvConcernIntimacy = rootView.findViewById(id);
      if (tvConcernIntimacy == null) {
        break missingId;
      }

      id = R.id.tvLiveState;
      TextView tvLiveState = rootView.findViewById(id);
      if (tvLiveState == null) {
        break missingId;
      }

      id = R.id.tvNotConcernIntimacy;
      TextView tvNotConcernIntimacy = rootView.findViewById(id);
      if (tvNotConcernIntimacy == null) {
        break missingId;
      }

      // rootView and llIntimacy refer to the same LinearLayout, so getRoot and the llIntimacy
      // field return one object.
      return new ViewLiveIntimacyBinding((LinearLayout) rootView, ivIntimacyLevel, ivLiveHeart,
          llIntimacy, llIntimacyDate, tvConcernIntimacy, tvLiveState, tvNotConcernIntimacy);
    }
    // For example, if tvLiveState is absent, id is R.id.tvLiveState and the message ends with
    // com.brisalin.android:id/tvLiveState.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
