/*
 * Maps the fragment_shopping_mall layout onto typed references: a tab container, a content frame,
 * two text labels and two divider views. Either inflate overload builds the tree and gives its
 * root to bind. bind checks each id in turn and builds the binding only when all six are present.
 * getRoot returns the ConstraintLayout at the top of the layout.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class FragmentShoppingMallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout nested inside the layout, separate from the root that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clTab;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final TextView tvMyShoppingMall;

  @NonNull
  public final TextView tvOfficialRecommend;

  /**
   * Kept as plain View, so whatever widget class the layout uses at this id passes the assignment
   * in bind; only a missing id fails.
   */
  @NonNull
  public final View viewLineBottom;

  @NonNull
  public final View viewLineCenter;

  private FragmentShoppingMallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTab, @NonNull FrameLayout flContent,
      @NonNull TextView tvMyShoppingMall, @NonNull TextView tvOfficialRecommend,
      @NonNull View viewLineBottom, @NonNull View viewLineCenter) {
    this.rootView = rootView;
    this.clTab = clTab;
    this.flContent = flContent;
    this.tvMyShoppingMall = tvMyShoppingMall;
    this.tvOfficialRecommend = tvOfficialRecommend;
    this.viewLineBottom = viewLineBottom;
    this.viewLineCenter = viewLineCenter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShoppingMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShoppingMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the layout root as the returned view,
    // so bind receives it rather than the parent.
    View root = inflater.inflate(R.layout.fragment_shopping_mall, parent, false);
    if (attachToParent) {
      // Dereferences parent, so a true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShoppingMallBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null. If both flContent and viewLineCenter
    // were absent, only flContent would be reported.
    missingId: {
      id = R.id.clTab;
      @SuppressWarnings("UnnecessaryLocalVariable")
      ConstraintLayout clTab = rootView.findViewById(R.id.clTab);
      if (clTab == null) {
        break missingId;
      }

      id = R.id.flContent;
      @SuppressWarnings("UnnecessaryLocalVariable")
      FrameLayout flContent = rootView.findViewById(R.id.flContent);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.tvMyShoppingMall;
      @SuppressWarnings("UnnecessaryLocalVariable")
      TextView tvMyShoppingMall = rootView.findViewById(R.id.tvMyShoppingMall);
      if (tvMyShoppingMall == null) {
        break missingId;
      }

      id = R.id.tvOfficialRecommend;
      @SuppressWarnings("UnnecessaryLocalVariable")
      TextView tvOfficialRecommend = rootView.findViewById(R.id.tvOfficialRecommend);
      if (tvOfficialRecommend == null) {
        break missingId;
      }

      id = R.id.viewLineBottom;
      @SuppressWarnings("UnnecessaryLocalVariable")
      View viewLineBottom = rootView.findViewById(R.id.viewLineBottom);
      if (viewLineBottom == null) {
        break missingId;
      }

      id = R.id.viewLineCenter;
      @SuppressWarnings("UnnecessaryLocalVariable")
      View viewLineCenter = rootView.findViewById(R.id.viewLineCenter);
      if (viewLineCenter == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's top element is not a
      // ConstraintLayout.
      return new FragmentShoppingMallBinding((ConstraintLayout) rootView, clTab, flContent,
          tvMyShoppingMall, tvOfficialRecommend, viewLineBottom, viewLineCenter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
