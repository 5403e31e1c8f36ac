/*
 * Binds the layout_activity_area_two layout, exposing its five activity image views, its title
 * text and the root container as typed fields. The inflate overloads build the tree and pass it to
 * bind, which looks up each child in a fixed order and throws a NullPointerException naming the
 * first id it cannot find. The fields mainView and rootView hold the same LinearLayout, and
 * getRoot returns it.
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

/**
 * 活动icon区域2
 */
public final class LayoutActivityAreaTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView activityFiveIv;

  @NonNull
  public final ImageView activityFourIv;

  @NonNull
  public final ImageView activityOneIv;

  @NonNull
  public final ImageView activityThreeIv;

  @NonNull
  public final ImageView activityTwoIv;

  /**
   * Same object as rootView; bind assigns the cast root to both.
   */
  @NonNull
  public final LinearLayout mainView;

  @NonNull
  public final TextView viewTitleTv;

  /**
   * Keeps the order bind passes its arguments in, which follows the field names alphabetically
   * rather than the numbering one to five.
   */
  private LayoutActivityAreaTwoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView activityFiveIv, @NonNull ImageView activityFourIv,
      @NonNull ImageView activityOneIv, @NonNull ImageView activityThreeIv,
      @NonNull ImageView activityTwoIv, @NonNull LinearLayout mainView,
      @NonNull TextView viewTitleTv) {
    this.rootView = rootView;
    this.activityFiveIv = activityFiveIv;
    this.activityFourIv = activityFourIv;
    this.activityOneIv = activityOneIv;
    this.activityThreeIv = activityThreeIv;
    this.activityTwoIv = activityTwoIv;
    this.mainView = mainView;
    this.viewTitleTv = viewTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActivityAreaTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attach false, so the returned root has no LayoutParams until a
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityAreaTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached in every case, so the value handed to bind is always the LinearLayout
    // root and never the parent.
    View root = inflater.inflate(R.layout.layout_activity_area_two, parent, false);
    // A true attachToParent requires a non-null parent; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActivityAreaTwoBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, leaves the block with its id.
    int id;
    missingId: {
      // Lookups run five, four, one, three, two, then the title, so if several views are missing
      // the exception names the earliest in that order, for example activity_four_iv when both
      // four and two are absent.
      id = R.id.activity_five_iv;
      ImageView activityFiveIv = rootView.findViewById(id);
      if (activityFiveIv == null) {
        break missingId;
      }

      id = R.id.activity_four_iv;
      ImageView activityFourIv = rootView.findViewById(id);
      if (activityFourIv == null) {
        break missingId;
      }

      id = R.id.activity_one_iv;
      ImageView activityOneIv = rootView.findViewById(id);
      if (activityOneIv == null) {
        break missingId;
      }

      id = R.id.activity_three_iv;
      ImageView activityThreeIv = rootView.findViewById(id);
      if (activityThreeIv == null) {
        break missingId;
      }

      id = R.id.activity_two_iv;
      ImageView activityTwoIv = rootView.findViewById(id);
      if (activityTwoIv == null) {
        break missingId;
      }

      // Casting here, before the title lookup, means a root that is not a LinearLayout throws
      // ClassCastException even when view_title_tv is also missing.
      LinearLayout mainView = (LinearLayout) rootView;

      id = R.id.view_title_tv;
      TextView viewTitleTv = rootView.findViewById(id);
      if (viewTitleTv == null) {
        break missingId;
      }

      return new LayoutActivityAreaTwoBinding((LinearLayout) rootView, activityFiveIv,
          activityFourIv, activityOneIv, activityThreeIv, activityTwoIv, mainView, viewTitleTv);
    }
    // Converts the failed id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
