/*
 * Binds tab_home_spike, a RelativeLayout root with six required children, to public final fields.
 * inflate builds the tree and passes its root to bind. bind resolves arrow_bg_view, arrow_iv,
 * bg_view, relativelayout, subtitle_tv and title_tv in that order, stopping at the first missing
 * one. Five IDs come from this module's R and title_tv from another package's R, so the layout
 * must use all of them for bind to succeed.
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

public final class TabHomeSpikeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so any widget class with that ID in the layout is accepted.
   */
  @NonNull
  public final View arrowBgView;

  @NonNull
  public final ImageView arrowIv;

  @NonNull
  public final View bgView;

  /**
   * Despite its name, this child is looked up as a LinearLayout. The layout element must be one,
   * or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayout relativelayout;

  @NonNull
  public final TextView subtitleTv;

  @NonNull
  public final TextView titleTv;

  private TabHomeSpikeBinding(@NonNull RelativeLayout rootView, @NonNull View arrowBgView,
      @NonNull ImageView arrowIv, @NonNull View bgView, @NonNull LinearLayout relativelayout,
      @NonNull TextView subtitleTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.arrowBgView = arrowBgView;
    this.arrowIv = arrowIv;
    this.bgView = bgView;
    this.relativelayout = relativelayout;
    this.subtitleTv = subtitleTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabHomeSpikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabHomeSpikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. The addView below does it, and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.tab_home_spike, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabHomeSpikeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.arrow_bg_view;
      View arrowBgView = rootView.findViewById(id);
      if (arrowBgView == null) {
        break missingId;
      }

      id = R.id.arrow_iv;
      ImageView arrowIv = rootView.findViewById(id);
      if (arrowIv == null) {
        break missingId;
      }

      id = R.id.bg_view;
      View bgView = rootView.findViewById(id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.relativelayout;
      LinearLayout relativelayout = rootView.findViewById(id);
      if (relativelayout == null) {
        break missingId;
      }

      id = R.id.subtitle_tv;
      TextView subtitleTv = rootView.findViewById(id);
      if (subtitleTv == null) {
        break missingId;
      }

      // This ID comes from the com.vellevan.life R class, not this module's R, so the layout must use
      // that ID.
      id = com.vellevan.life.R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      return new TabHomeSpikeBinding((RelativeLayout) rootView, arrowBgView, arrowIv, bgView,
          relativelayout, subtitleTv, titleTv);
    }
    // For example, if subtitle_tv is found but title_tv is not, id still holds the title_tv value
    // and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
