/*
 * Wraps the view_tmall layout, holding its ConstraintLayout root and eight children: title image
 * and text, an arrow image, a RadioGroup, a LinearLayout, a ViewPager and two plain Views. Both
 * inflate overloads inflate the layout unattached, optionally add it to the parent and pass it to
 * bind. bind looks up the eight children in a fixed order and builds the binding only if all are
 * present. Otherwise it throws NullPointerException naming the first absent ID.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.brisalin.android.R;

public final class ViewTmallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imTmallTitle;

  @NonNull
  public final ImageView ivMoreGoodArrow;

  @NonNull
  public final RadioGroup pointRadioGroup;

  @NonNull
  public final LinearLayout tabRadioGroup;

  @NonNull
  public final AppCompatTextView tvTmallTitle;

  /**
   * Typed only as View, so no subclass is assumed for this element and the assignment in bind
   * cannot fail on type.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final ViewPager viewPagerTmall;

  @NonNull
  public final View viewTmallTitleBg;

  private ViewTmallBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imTmallTitle, @NonNull ImageView ivMoreGoodArrow,
      @NonNull RadioGroup pointRadioGroup, @NonNull LinearLayout tabRadioGroup,
      @NonNull AppCompatTextView tvTmallTitle, @NonNull View viewLine,
      @NonNull ViewPager viewPagerTmall, @NonNull View viewTmallTitleBg) {
    this.rootView = rootView;
    this.imTmallTitle = imTmallTitle;
    this.ivMoreGoodArrow = ivMoreGoodArrow;
    this.pointRadioGroup = pointRadioGroup;
    this.tabRadioGroup = tabRadioGroup;
    this.tvTmallTitle = tvTmallTitle;
    this.viewLine = viewLine;
    this.viewPagerTmall = viewPagerTmall;
    this.viewTmallTitleBg = viewTmallTitleBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below, so a null parent is only accepted when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.view_tmall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTmallBinding bind(@NonNull View rootView) {
    int id;
    // The eight lookups run in declaration order. If, for example, viewLine and viewPagerTmall are
    // both absent, id stops at viewLine and that is the name reported.
    missingId: {
      id = R.ViewId.imTmallTitle;
      AppCompatImageView imTmallTitle = rootView.findViewById(id);
      if (imTmallTitle == null) {
        break missingId;
      }

      id = R.ViewId.ivMoreGoodArrow;
      ImageView ivMoreGoodArrow = rootView.findViewById(id);
      if (ivMoreGoodArrow == null) {
        break missingId;
      }

      id = R.ViewId.pointRadioGroup;
      RadioGroup pointRadioGroup = rootView.findViewById(id);
      if (pointRadioGroup == null) {
        break missingId;
      }

      id = R.ViewId.tabRadioGroup;
      // findViewById is generic, so the LinearLayout type is checked only by the cast on
      // assignment. A view of another type under this ID throws ClassCastException rather than
      // taking the missing-ID path.
      LinearLayout tabRadioGroup = rootView.findViewById(id);
      if (tabRadioGroup == null) {
        break missingId;
      }

      id = R.ViewId.tvTmallTitle;
      AppCompatTextView tvTmallTitle = rootView.findViewById(id);
      if (tvTmallTitle == null) {
        break missingId;
      }

      id = R.ViewId.viewLine;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.ViewId.viewPagerTmall;
      ViewPager viewPagerTmall = rootView.findViewById(id);
      if (viewPagerTmall == null) {
        break missingId;
      }

      id = R.ViewId.viewTmallTitleBg;
      View viewTmallTitleBg = rootView.findViewById(id);
      if (viewTmallTitleBg == null) {
        break missingId;
      }

      // Every lookup above succeeded at this point. The root cast requires the layout root to be a
      // ConstraintLayout.
      return new ViewTmallBinding((ConstraintLayout) rootView, imTmallTitle, ivMoreGoodArrow,
          pointRadioGroup, tabRadioGroup, tvTmallTitle, viewLine, viewPagerTmall, viewTmallTitleBg);
    }
    // getResourceName turns the integer in id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
