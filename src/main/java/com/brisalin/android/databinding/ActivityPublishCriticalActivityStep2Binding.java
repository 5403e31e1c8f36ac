/*
 * Keeps typed references to the views of the activity_publish_critical_activity_step2 layout,
 * including a nested title binding. The inflate overloads inflate that layout and hand the tree to
 * bind. bind looks up twenty-one IDs in a fixed order and stops at the first one that is absent,
 * reporting it by resource name. When all are present, the view found for the title ID is wrapped
 * by LayoutTitleBaseBinding.bind, and everything is passed to the private constructor. Every field
 * is final and set once, so the object reflects the tree it was bound to and holds no other state.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.brisalin.android.view.imageshowpickerview.ImageShowPickerView;

public final class ActivityPublishCriticalActivityStep2Binding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout, which bind enforces by casting the root it is
   * given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCategory;

  /**
   * This field and the other lines are typed as plain View. bind does not cast them, so a view of
   * any class with the matching ID is accepted.
   */
  @NonNull
  public final View lineActivitySubTitle;

  @NonNull
  public final View lineActivityTitle;

  @NonNull
  public final View lineActivityView;

  @NonNull
  public final View lineReasonView;

  @NonNull
  public final ConstraintLayout llBottom;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvActivityHint;

  @NonNull
  public final TextView tvActivitySubTitleText;

  @NonNull
  public final TextView tvActivitySubTitleValue;

  @NonNull
  public final TextView tvActivityTitleText;

  @NonNull
  public final TextView tvActivityTitleValue;

  @NonNull
  public final TextView tvCategoryText;

  @NonNull
  public final TextView tvCategoryValue;

  @NonNull
  public final TextView tvGoodsPicText;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvRecommendReasonText;

  @NonNull
  public final TextView tvRecommendReasonValue;

  @NonNull
  public final View viewCategoryLine;

  /**
   * Custom picker type. Binding fails with ClassCastException if the view under this ID is not an
   * ImageShowPickerView or a subclass.
   */
  @NonNull
  public final ImageShowPickerView viewImageSelect;

  /**
   * Holds a binding object rather than a View; the title's own views are reached through its
   * fields.
   */
  @NonNull
  public final LayoutTitleBaseBinding viewTitle;

  /**
   * Private; the single caller is bind, after each argument has passed its null check.
   */
  private ActivityPublishCriticalActivityStep2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCategory, @NonNull View lineActivitySubTitle,
      @NonNull View lineActivityTitle, @NonNull View lineActivityView, @NonNull View lineReasonView,
      @NonNull ConstraintLayout llBottom, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvActivityHint, @NonNull TextView tvActivitySubTitleText,
      @NonNull TextView tvActivitySubTitleValue, @NonNull TextView tvActivityTitleText,
      @NonNull TextView tvActivityTitleValue, @NonNull TextView tvCategoryText,
      @NonNull TextView tvCategoryValue, @NonNull TextView tvGoodsPicText,
      @NonNull TextView tvPublish, @NonNull TextView tvRecommendReasonText,
      @NonNull TextView tvRecommendReasonValue, @NonNull View viewCategoryLine,
      @NonNull ImageShowPickerView viewImageSelect, @NonNull LayoutTitleBaseBinding viewTitle) {
    this.rootView = rootView;
    this.ivCategory = ivCategory;
    this.lineActivitySubTitle = lineActivitySubTitle;
    this.lineActivityTitle = lineActivityTitle;
    this.lineActivityView = lineActivityView;
    this.lineReasonView = lineReasonView;
    this.llBottom = llBottom;
    this.scrollView = scrollView;
    this.tvActivityHint = tvActivityHint;
    this.tvActivitySubTitleText = tvActivitySubTitleText;
    this.tvActivitySubTitleValue = tvActivitySubTitleValue;
    this.tvActivityTitleText = tvActivityTitleText;
    this.tvActivityTitleValue = tvActivityTitleValue;
    this.tvCategoryText = tvCategoryText;
    this.tvCategoryValue = tvCategoryValue;
    this.tvGoodsPicText = tvGoodsPicText;
    this.tvPublish = tvPublish;
    this.tvRecommendReasonText = tvRecommendReasonText;
    this.tvRecommendReasonValue = tvRecommendReasonValue;
    this.viewCategoryLine = viewCategoryLine;
    this.viewImageSelect = viewImageSelect;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishCriticalActivityStep2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and gets no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishCriticalActivityStep2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used to build layout parameters here; adding the view happens below.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_publish_critical_activity_step2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishCriticalActivityStep2Binding bind(@NonNull View rootView) {
    // Survives the break out of the labeled block, so the failure path knows which lookup came
    // back null.
    int id;
    missingId: {
      // The lookup order decides which missing ID is reported. For example, if both the category
      // image and the publish text were absent, only the category image's ID would appear in the
      // message.
      id = R.id.ivCategory;
      ImageView ivCategory = (ImageView) rootView.findViewById(id);
      if (ivCategory == null) {
        break missingId;
      }

      id = R.id.lineActivitySubTitle;
      // No cast is applied, so this lookup can fail only by returning null.
      View lineActivitySubTitle = rootView.findViewById(id);
      if (lineActivitySubTitle == null) {
        break missingId;
      }

      id = R.id.lineActivityTitle;
      View lineActivityTitle = rootView.findViewById(id);
      if (lineActivityTitle == null) {
        break missingId;
      }

      id = R.id.lineActivityView;
      View lineActivityView = rootView.findViewById(id);
      if (lineActivityView == null) {
        break missingId;
      }

      id = R.id.lineReasonView;
      View lineReasonView = rootView.findViewById(id);
      if (lineReasonView == null) {
        break missingId;
      }

      id = R.id.llBottom;
      // Cast to ConstraintLayout; a view of another class under this ID throws ClassCastException
      // instead of the missing-view exception.
      ConstraintLayout llBottom = (ConstraintLayout) rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_activity_hint;
      TextView tvActivityHint = (TextView) rootView.findViewById(id);
      if (tvActivityHint == null) {
        break missingId;
      }

      id = R.id.tvActivitySubTitleText;
      TextView tvActivitySubTitleText = (TextView) rootView.findViewById(id);
      if (tvActivitySubTitleText == null) {
        break missingId;
      }

      id = R.id.tv_activity_sub_title_value;
      TextView tvActivitySubTitleValue = (TextView) rootView.findViewById(id);
      if (tvActivitySubTitleValue == null) {
        break missingId;
      }

      id = R.id.tvActivityTitleText;
      TextView tvActivityTitleText = (TextView) rootView.findViewById(id);
      if (tvActivityTitleText == null) {
        break missingId;
      }

      id = R.id.tv_activity_title_value;
      TextView tvActivityTitleValue = (TextView) rootView.findViewById(id);
      if (tvActivityTitleValue == null) {
        break missingId;
      }

      id = R.id.tvCategoryText;
      TextView tvCategoryText = (TextView) rootView.findViewById(id);
      if (tvCategoryText == null) {
        break missingId;
      }

      id = R.id.tvCategoryValue;
      TextView tvCategoryValue = (TextView) rootView.findViewById(id);
      if (tvCategoryValue == null) {
        break missingId;
      }

      id = R.id.tvGoodsPicText;
      TextView tvGoodsPicText = (TextView) rootView.findViewById(id);
      if (tvGoodsPicText == null) {
        break missingId;
      }

      id = R.id.tvPublish;
      TextView tvPublish = (TextView) rootView.findViewById(id);
      if (tvPublish == null) {
        break missingId;
      }

      id = R.id.tvRecommendReasonText;
      TextView tvRecommendReasonText = (TextView) rootView.findViewById(id);
      if (tvRecommendReasonText == null) {
        break missingId;
      }

      id = R.id.tv_recommend_reason_value;
      TextView tvRecommendReasonValue = (TextView) rootView.findViewById(id);
      if (tvRecommendReasonValue == null) {
        break missingId;
      }

      id = R.id.viewCategoryLine;
      View viewCategoryLine = rootView.findViewById(id);
      if (viewCategoryLine == null) {
        break missingId;
      }

      id = R.id.viewImageSelect;
      ImageShowPickerView viewImageSelect = (ImageShowPickerView) rootView.findViewById(id);
      if (viewImageSelect == null) {
        break missingId;
      }

      id = R.id.view_title;
      // Looked up as a plain View and null-checked here, so the nested bind below is never handed
      // null from this path.
      View viewTitle = rootView.findViewById(id);
      if (viewTitle == null) {
        break missingId;
      }
      // Runs after every other lookup has succeeded, and its result, not the raw view, is what the
      // constructor stores for the title.
      LayoutTitleBaseBinding binding_viewTitle = LayoutTitleBaseBinding.bind(viewTitle);

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ActivityPublishCriticalActivityStep2Binding((ConstraintLayout) rootView, ivCategory,
          lineActivitySubTitle, lineActivityTitle, lineActivityView, lineReasonView, llBottom,
          scrollView, tvActivityHint, tvActivitySubTitleText, tvActivitySubTitleValue,
          tvActivityTitleText, tvActivityTitleValue, tvCategoryText, tvCategoryValue,
          tvGoodsPicText, tvPublish, tvRecommendReasonText, tvRecommendReasonValue,
          viewCategoryLine, viewImageSelect, binding_viewTitle);
    }
    // Converts the failing numeric ID into its package:type/entry resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
