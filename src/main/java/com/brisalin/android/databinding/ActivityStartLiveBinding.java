/*
 * Binds the views of the activity_start_live layout, which has a RelativeLayout root, to typed
 * fields. This includes a nested LayoutTitleBaseBinding made from the view with ID viewTitle.
 * inflate builds the tree and hands its root to bind, which finds each view by ID in order and
 * throws a NullPointerException naming the first missing one. The title view is found as a plain
 * View and then passed to LayoutTitleBaseBinding.bind, so the field holds that nested binding and
 * not the view.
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
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class ActivityStartLiveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNowCreate;

  @NonNull
  public final TextView tvStartLiveTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the binding made from the viewTitle view, not the View itself.
   */
  @NonNull
  public final LayoutTitleBaseBinding viewTitle;

  private ActivityStartLiveBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivImage, @NonNull TextView tvContent, @NonNull TextView tvNowCreate,
      @NonNull TextView tvStartLiveTime, @NonNull TextView tvTitle,
      @NonNull LayoutTitleBaseBinding viewTitle) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivImage = ivImage;
    this.tvContent = tvContent;
    this.tvNowCreate = tvNowCreate;
    this.tvStartLiveTime = tvStartLiveTime;
    this.tvTitle = tvTitle;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; if attachToParent is true, addView does the attaching and
    // parent must be non-null.
    View root = inflater.inflate(R.layout.activity_start_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartLiveBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error message if it is missing.
    int id;
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvNowCreate;
      TextView tvNowCreate = rootView.findViewById(id);
      if (tvNowCreate == null) {
        break missingId;
      }

      id = R.id.tvStartLiveTime;
      TextView tvStartLiveTime = rootView.findViewById(id);
      if (tvStartLiveTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The ID is found first as a plain View, so its null check and error message work the same
      // as for the other views before the nested bind runs.
      id = R.id.viewTitle;
      View viewTitle = rootView.findViewById(id);
      if (viewTitle == null) {
        break missingId;
      }
      // Runs only once viewTitle is known to be non-null. Any exception thrown here passes
      // straight out of this method and skips the message below.
      LayoutTitleBaseBinding binding_viewTitle = LayoutTitleBaseBinding.bind(viewTitle);

      return new ActivityStartLiveBinding((RelativeLayout) rootView, ivBg, ivImage, tvContent,
          tvNowCreate, tvStartLiveTime, tvTitle, binding_viewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
