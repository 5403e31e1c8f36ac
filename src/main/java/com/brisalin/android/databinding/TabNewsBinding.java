/*
 * Binds tab_news, a LinearLayout root holding a red-dot ImageView and a title TextView, to a
 * holder. inflate delegates to bind, which looks up red_dot_iv first and tab_title_tv second. The
 * first null stops the search, and its ID is reported in the NullPointerException.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class TabNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView redDotIv;

  @NonNull
  public final TextView tabTitleTv;

  private TabNewsBinding(@NonNull LinearLayout rootView, @NonNull ImageView redDotIv,
      @NonNull TextView tabTitleTv) {
    this.rootView = rootView;
    this.redDotIv = redDotIv;
    this.tabTitleTv = tabTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is left to the addView below, so parent here only supplies layout params.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.tab_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabNewsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.red_dot_iv;
      ImageView redDotIv = rootView.findViewById(id);
      if (redDotIv == null) {
        break missingId;
      }

      // Reassigning id before this lookup is what lets the error path name tab_title_tv rather
      // than red_dot_iv.
      id = R.id.tab_title_tv;
      TextView tabTitleTv = rootView.findViewById(id);
      if (tabTitleTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws a ClassCastException.
      return new TabNewsBinding((LinearLayout) rootView, redDotIv, tabTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
