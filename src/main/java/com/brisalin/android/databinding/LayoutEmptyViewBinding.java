/*
 * Binds the layout_empty_view tree to eleven looked-up child views plus the LinearLayout root,
 * which is exposed twice, through getRoot and as emptyLayout. inflate builds the tree and calls
 * bind; bind checks the eleven ids in a fixed order and throws a NullPointerException naming the
 * first one with no matching view, so a returned binding has no null fields.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class LayoutEmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyBtnTv;

  @NonNull
  public final Button emptyButton;

  @NonNull
  public final TextView emptyHint;

  @NonNull
  public final ImageView emptyIcon;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final ProgressBar emptyProgressBar;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView emptyTitle;

  @NonNull
  public final ImageView ivMiss;

  @NonNull
  public final LinearLayout noResultView;

  @NonNull
  public final RelativeLayout rlError;

  @NonNull
  public final TextView tvGoodsMiss;

  private LayoutEmptyViewBinding(@NonNull LinearLayout rootView, @NonNull TextView emptyBtnTv,
      @NonNull Button emptyButton, @NonNull TextView emptyHint, @NonNull ImageView emptyIcon,
      @NonNull LinearLayout emptyLayout, @NonNull ProgressBar emptyProgressBar,
      @NonNull TextView emptyText, @NonNull TextView emptyTitle, @NonNull ImageView ivMiss,
      @NonNull LinearLayout noResultView, @NonNull RelativeLayout rlError,
      @NonNull TextView tvGoodsMiss) {
    this.rootView = rootView;
    this.emptyBtnTv = emptyBtnTv;
    this.emptyButton = emptyButton;
    this.emptyHint = emptyHint;
    this.emptyIcon = emptyIcon;
    this.emptyLayout = emptyLayout;
    this.emptyProgressBar = emptyProgressBar;
    this.emptyText = emptyText;
    this.emptyTitle = emptyTitle;
    this.ivMiss = ivMiss;
    this.noResultView = noResultView;
    this.rlError = rlError;
    this.tvGoodsMiss = tvGoodsMiss;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root's own layout_ attributes have no container to build params
    // from, and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing parent to the inflater while passing false makes it create layout params for the
    // root that match the parent type; the addView call then attaches it with them, and
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyViewBinding bind(@NonNull View rootView) {
    // Updated before every findViewById so that the path after the block knows which id failed;
    // with ten of the eleven found and tv_goods_miss absent, the message names tv_goods_miss.
    int id;
    missingId: {
      id = R.id.empty_btn_tv;
      TextView emptyBtnTv = rootView.findViewById(id);
      if (emptyBtnTv == null) {
        break missingId;
      }

      id = R.id.empty_button;
      Button emptyButton = rootView.findViewById(id);
      if (emptyButton == null) {
        break missingId;
      }

      id = R.id.empty_hint;
      TextView emptyHint = rootView.findViewById(id);
      if (emptyHint == null) {
        break missingId;
      }

      id = R.id.empty_icon;
      ImageView emptyIcon = rootView.findViewById(id);
      if (emptyIcon == null) {
        break missingId;
      }

      // The root view itself is the empty layout.
      LinearLayout emptyLayout = (LinearLayout) rootView;

      // If rootView is not a LinearLayout, the cast just above throws ClassCastException before
      // the remaining ids are checked, even if one of them is missing.
      id = R.id.empty_progress_bar;
      ProgressBar emptyProgressBar = rootView.findViewById(id);
      if (emptyProgressBar == null) {
        break missingId;
      }

      id = R.id.empty_text;
      TextView emptyText = rootView.findViewById(id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.empty_title;
      TextView emptyTitle = rootView.findViewById(id);
      if (emptyTitle == null) {
        break missingId;
      }

      id = R.id.iv_miss;
      ImageView ivMiss = rootView.findViewById(id);
      if (ivMiss == null) {
        break missingId;
      }

      id = R.id.no_result_view;
      LinearLayout noResultView = rootView.findViewById(id);
      if (noResultView == null) {
        break missingId;
      }

      id = R.id.rl_error;
      RelativeLayout rlError = rootView.findViewById(id);
      if (rlError == null) {
        break missingId;
      }

      id = R.id.tv_goods_miss;
      TextView tvGoodsMiss = rootView.findViewById(id);
      if (tvGoodsMiss == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the constructor takes the views in field order,
      // and getRoot() and emptyLayout end up as one object.
      return new LayoutEmptyViewBinding((LinearLayout) rootView, emptyBtnTv, emptyButton, emptyHint,
          emptyIcon, emptyLayout, emptyProgressBar, emptyText, emptyTitle, ivMiss, noResultView,
          rlError, tvGoodsMiss);
    }
    // getResourceName resolves the int id to its package-qualified name, so the message reads as a
    // resource reference rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
