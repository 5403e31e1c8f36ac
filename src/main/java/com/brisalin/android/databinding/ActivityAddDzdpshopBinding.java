/*
 * Binds R.layout.activity_add_dzdpshop, which has a LinearLayout root. Under it sit a
 * ConstraintLayout, a ProgressBar, two TextViews, a plain View, a RelativeLayout and a
 * FrameLayout. inflate creates the tree, and bind checks seven IDs in a fixed order. It then
 * either passes the views to the private constructor or throws, naming the first ID that was not
 * found.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

/**
 * Binds R.layout.activity_add_dzdpshop. Some of its IDs come from the com.vellevan.life R class rather
 * than this module's.
 */
public final class ActivityAddDzdpshopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvAddMyRecommendShop;

  @NonNull
  public final TextView tvSearchNo;

  /**
   * Bound as a plain View, so a view of any class carrying this ID passes the lookup.
   */
  @NonNull
  public final View viewBottom;

  @NonNull
  public final RelativeLayout viewSearchNo;

  /**
   * Typed as FrameLayout: the binding requires only a FrameLayout under R.id.webView and exposes
   * none of its children.
   */
  @NonNull
  public final FrameLayout webView;

  /**
   * Private; only bind calls it, after all seven views have been found.
   */
  private ActivityAddDzdpshopBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull ProgressBar progress,
      @NonNull TextView tvAddMyRecommendShop, @NonNull TextView tvSearchNo,
      @NonNull View viewBottom, @NonNull RelativeLayout viewSearchNo,
      @NonNull FrameLayout webView) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.progress = progress;
    this.tvAddMyRecommendShop = tvAddMyRecommendShop;
    this.tvSearchNo = tvSearchNo;
    this.viewBottom = viewBottom;
    this.viewSearchNo = viewSearchNo;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddDzdpshopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddDzdpshopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The optional parent supplies layout parameters only. Attachment, if requested, is done by
    // the addView below, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_add_dzdpshop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddDzdpshopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // clBottom is checked first, so it is the ID reported when the layout has none of the seven
      // views.
      id = R.id.clBottom;
      ConstraintLayout clBottom = rootView.findViewById(id);
      if (clBottom == null) {
        break missingId;
      }

      // progress and viewBottom resolve through com.vellevan.life.R. The view in the layout must carry
      // the ID from that resource set, or the lookup returns null.
      id = com.vellevan.life.R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tvAddMyRecommendShop;
      TextView tvAddMyRecommendShop = rootView.findViewById(id);
      if (tvAddMyRecommendShop == null) {
        break missingId;
      }

      id = R.id.tvSearchNo;
      TextView tvSearchNo = rootView.findViewById(id);
      if (tvSearchNo == null) {
        break missingId;
      }

      id = com.vellevan.life.R.id.viewBottom;
      View viewBottom = rootView.findViewById(id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.viewSearchNo;
      RelativeLayout viewSearchNo = rootView.findViewById(id);
      if (viewSearchNo == null) {
        break missingId;
      }

      id = R.id.webView;
      FrameLayout webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The cast expects the bound root to be a LinearLayout. Any other root type throws a
      // ClassCastException here, even though every lookup succeeded.
      return new ActivityAddDzdpshopBinding((LinearLayout) rootView, clBottom, progress,
          tvAddMyRecommendShop, tvSearchNo, viewBottom, viewSearchNo, webView);
    }
    // Resolves whichever ID failed, including the com.vellevan.life ones, to a readable name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
