/*
 * Wraps one inflated copy of the dialog_share_layout layout and exposes its twelve child views as
 * final, non-null fields. Both inflate overloads create the tree and then pass it to bind. bind
 * resolves each view by id in a fixed order and stops at the first view that cannot be found. The
 * finished binding holds the same view objects the tree contains, so changes made through its
 * fields show on screen.
 */
package com.vellevan.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vellevan.base.R;
import com.vellevan.base.view.CircleProgressBar;

public final class DialogShareLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot as a RelativeLayout. The shareProgressView field refers to this same
   * object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button continueShareBnt;

  @NonNull
  public final LinearLayout hintTextView;

  @NonNull
  public final RelativeLayout hintView;

  @NonNull
  public final ImageView imageIv;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Typed as a plain View, so callers can use only View methods on it without casting.
   */
  @NonNull
  public final View popBg;

  /**
   * CircleProgressBar is a custom view from com.vellevan.base.view. findViewById infers this type,
   * so a view with this id but a different class fails with ClassCastException inside bind.
   */
  @NonNull
  public final CircleProgressBar progressText;

  @NonNull
  public final LinearLayout progressView;

  @NonNull
  public final TextView shareHintTv;

  /**
   * Not looked up by id. bind stores the root here, so changes made through it also apply to
   * getRoot().
   */
  @NonNull
  public final RelativeLayout shareProgressView;

  @NonNull
  public final TextView stauteText;

  @NonNull
  public final TextView titleTv;

  private DialogShareLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button continueShareBnt, @NonNull LinearLayout hintTextView,
      @NonNull RelativeLayout hintView, @NonNull ImageView imageIv,
      @NonNull LinearLayout linearLayout, @NonNull View popBg,
      @NonNull CircleProgressBar progressText, @NonNull LinearLayout progressView,
      @NonNull TextView shareHintTv, @NonNull RelativeLayout shareProgressView,
      @NonNull TextView stauteText, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.continueShareBnt = continueShareBnt;
    this.hintTextView = hintTextView;
    this.hintView = hintView;
    this.imageIv = imageIv;
    this.linearLayout = linearLayout;
    this.popBg = popBg;
    this.progressText = progressText;
    this.progressView = progressView;
    this.shareHintTv = shareHintTv;
    this.shareProgressView = shareProgressView;
    this.stauteText = stauteText;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout params from parent when parent is non-null, but it is attached only by
    // the addView below.
    View root = inflater.inflate(R.layout.dialog_share_layout, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareLayoutBinding bind(@NonNull View rootView) {
    // The first view that cannot be found breaks out and its id is reported.
    int id;
    // Lookups stop at the first null. For example, if pop_bg and title_tv are both absent, the
    // exception names only pop_bg, because pop_bg is checked earlier.
    missingId: {
      id = R.id.continue_share_bnt;
      Button continueShareBnt = rootView.findViewById(id);
      if (continueShareBnt == null) {
        break missingId;
      }

      id = R.id.hint_text_view;
      LinearLayout hintTextView = rootView.findViewById(id);
      if (hintTextView == null) {
        break missingId;
      }

      id = R.id.hint_view;
      RelativeLayout hintView = rootView.findViewById(id);
      if (hintView == null) {
        break missingId;
      }

      id = R.id.image_iv;
      ImageView imageIv = rootView.findViewById(id);
      if (imageIv == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.pop_bg;
      View popBg = rootView.findViewById(id);
      if (popBg == null) {
        break missingId;
      }

      id = R.id.progress_text;
      CircleProgressBar progressText = rootView.findViewById(id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.progress_view;
      LinearLayout progressView = rootView.findViewById(id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.share_hint_tv;
      TextView shareHintTv = rootView.findViewById(id);
      if (shareHintTv == null) {
        break missingId;
      }

      // This cast sits between lookups but cannot break out. If the root is not a RelativeLayout,
      // ClassCastException is thrown before stauteText and titleTv are checked.
      RelativeLayout shareProgressView = (RelativeLayout) rootView;

      id = R.id.staute_text;
      TextView stauteText = rootView.findViewById(id);
      if (stauteText == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // The root is passed twice: once as rootView and once as shareProgressView.
      return new DialogShareLayoutBinding((RelativeLayout) rootView, continueShareBnt, hintTextView,
          hintView, imageIv, linearLayout, popBg, progressText, progressView, shareHintTv,
          shareProgressView, stauteText, titleTv);
    }
    // id still holds the value set just before the failing check. It is never the id of a view
    // that was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
