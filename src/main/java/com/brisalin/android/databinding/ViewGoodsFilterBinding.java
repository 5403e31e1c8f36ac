/*
 * Wraps an inflated view_goods_filter layout in an object whose final fields point at its six
 * DrawableCenterTextView children, so callers can reach them without calling findViewById again.
 * Both inflate overloads end in bind. The constructor is private, so bind is the only place an
 * instance is built. If the root is not a LinearLayout, or any of the six ids is missing, bind
 * throws instead of returning a partial binding.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.brisalin.android.view.DrawableCenterTextView;

public final class ViewGoodsFilterBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, cast to LinearLayout. getRoot returns it so the caller
   * can place it in a view tree.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DrawableCenterTextView filterJg;

  @NonNull
  public final DrawableCenterTextView filterQjd;

  @NonNull
  public final DrawableCenterTextView filterSx;

  @NonNull
  public final DrawableCenterTextView filterXl;

  @NonNull
  public final DrawableCenterTextView filterYq;

  @NonNull
  public final DrawableCenterTextView filterZh;

  private ViewGoodsFilterBinding(@NonNull LinearLayout rootView,
      @NonNull DrawableCenterTextView filterJg, @NonNull DrawableCenterTextView filterQjd,
      @NonNull DrawableCenterTextView filterSx, @NonNull DrawableCenterTextView filterXl,
      @NonNull DrawableCenterTextView filterYq, @NonNull DrawableCenterTextView filterZh) {
    this.rootView = rootView;
    this.filterJg = filterJg;
    this.filterQjd = filterQjd;
    this.filterSx = filterSx;
    this.filterXl = filterXl;
    this.filterYq = filterYq;
    this.filterZh = filterZh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGoodsFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGoodsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root pointing at the layout's own root. Passing true
    // would make inflate return the parent, and bind would then search the wrong view. The parent
    // is still passed so the root gets LayoutParams built from its layout_ attributes.
    View root = inflater.inflate(R.layout.view_goods_filter, parent, false);
    // Passing attachToParent as true with a null parent fails with a NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGoodsFilterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so when a lookup breaks out it holds the first missing id in
    // the order below. For example, if filter_jg is found but filter_qjd is not, the message names
    // filter_qjd and the later ids are never checked.
    missingId: {
      id = R.id.filter_jg;
      DrawableCenterTextView filterJg = rootView.findViewById(R.id.filter_jg);
      if (filterJg == null) {
        break missingId;
      }

      id = R.id.filter_qjd;
      DrawableCenterTextView filterQjd = rootView.findViewById(R.id.filter_qjd);
      if (filterQjd == null) {
        break missingId;
      }

      id = R.id.filter_sx;
      DrawableCenterTextView filterSx = rootView.findViewById(R.id.filter_sx);
      if (filterSx == null) {
        break missingId;
      }

      id = R.id.filter_xl;
      DrawableCenterTextView filterXl = rootView.findViewById(R.id.filter_xl);
      if (filterXl == null) {
        break missingId;
      }

      id = R.id.filter_yq;
      DrawableCenterTextView filterYq = rootView.findViewById(R.id.filter_yq);
      if (filterYq == null) {
        break missingId;
      }

      id = R.id.filter_zh;
      DrawableCenterTextView filterZh = rootView.findViewById(R.id.filter_zh);
      if (filterZh == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ViewGoodsFilterBinding((LinearLayout) rootView, filterJg, filterQjd, filterSx,
          filterXl, filterYq, filterZh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
