/*
 * Binds a RelativeLayout-rooted layout with eleven exposed views: text fields, a close image, a
 * progress bar and its container, a ViewPager, and the root itself under a second name. inflate
 * delegates to bind, which resolves each child in a fixed order and throws naming the first one it
 * cannot find.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.brisalin.android.R;

public final class ActivityUpdateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView fraction;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RelativeLayout progressView;

  @NonNull
  public final TextView speed;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvIndicator;

  @NonNull
  public final TextView tvInstall;

  @NonNull
  public final TextView tvTitle;

  /**
   * viewMian refers to the same object as rootView, so changes made through either field affect
   * one view.
   */
  @NonNull
  public final RelativeLayout viewMian;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Takes each view in the order bind resolves them; all are non-null by the time this runs.
   */
  private ActivityUpdateBinding(@NonNull RelativeLayout rootView, @NonNull TextView fraction,
      @NonNull ImageView ivClose, @NonNull ProgressBar progress,
      @NonNull RelativeLayout progressView, @NonNull TextView speed, @NonNull TextView tvContent,
      @NonNull TextView tvIndicator, @NonNull TextView tvInstall, @NonNull TextView tvTitle,
      @NonNull RelativeLayout viewMian, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.fraction = fraction;
    this.ivClose = ivClose;
    this.progress = progress;
    this.progressView = progressView;
    this.speed = speed;
    this.tvContent = tvContent;
    this.tvIndicator = tvIndicator;
    this.tvInstall = tvInstall;
    this.tvTitle = tvTitle;
    this.viewMian = viewMian;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is this layout's root; attachToParent true
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateBinding bind(@NonNull View rootView) {
    // id tracks the ID being resolved, and breaking out of the labeled block leaves it set to the
    // lookup that failed.
    int id;
    missingId: {
      id = R.id.fraction;
      // findViewById returns null rather than throwing when no view matches, which is why each
      // result is tested before continuing.
      TextView fraction = rootView.findViewById(id);
      if (fraction == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // progress, tvContent and tvTitle are resolved from com.vellevan.life or com.vellevan.res R classes,
      // not from this app's R.
      id = com.vellevan.life.R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_view;
      RelativeLayout progressView = rootView.findViewById(id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.speed;
      TextView speed = rootView.findViewById(id);
      if (speed == null) {
        break missingId;
      }

      id = com.vellevan.life.R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvIndicator;
      TextView tvIndicator = rootView.findViewById(id);
      if (tvIndicator == null) {
        break missingId;
      }

      id = R.id.tvInstall;
      TextView tvInstall = rootView.findViewById(id);
      if (tvInstall == null) {
        break missingId;
      }

      id = com.vellevan.res.R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // No lookup is made here: the root is cast and reused, so this field can never trigger the
      // missing-ID exception. A root that is not a RelativeLayout throws ClassCastException.
      RelativeLayout viewMian = (RelativeLayout) rootView;

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityUpdateBinding((RelativeLayout) rootView, fraction, ivClose, progress,
          progressView, speed, tvContent, tvIndicator, tvInstall, tvTitle, viewMian, viewPager);
    }
    // For example, if every view up to tvTitle resolves but viewPager is absent, id equals
    // R.id.viewPager and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
