/*
 * Wraps the RelativeLayout root of the activity_critical_value layout and holds typed references
 * to twenty-eight of its descendant views. inflate inflates the layout and passes the root to
 * bind, and bind can also be called on a tree inflated elsewhere. bind checks each id in a fixed
 * order and constructs an instance only when every view exists. Otherwise it throws a
 * NullPointerException whose message carries the resource name of the first missing id. The views
 * are typed as six LinearLayouts, three ConstraintLayouts, five ImageViews, eight TextViews, two
 * plain Views and four custom view classes.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.brisalin.android.live.view.FindSnapTipView;
import com.brisalin.android.live.view.comments.CommentsView;
import com.brisalin.android.view.CriticalValueTitleCountDownView;
import com.vellevan.base.view.MyEmptyView;

public final class ActivityCriticalValueBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view that bind received, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final CommentsView commentsView;

  @NonNull
  public final MyEmptyView emptyView;

  @NonNull
  public final FindSnapTipView findSnapView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivComments;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivReport;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llBar;

  @NonNull
  public final LinearLayout llComments;

  /**
   * Declared as a ConstraintLayout, not a LinearLayout like most fields beginning with ll.
   * llHotBottom below is the same.
   */
  @NonNull
  public final ConstraintLayout llDefaultBottom;

  @NonNull
  public final LinearLayout llHot;

  @NonNull
  public final ConstraintLayout llHotBottom;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llNoHot;

  @NonNull
  public final LinearLayout llReport;

  /**
   * Typed as a bare View, so only View methods are available without a cast. viewHot is the same.
   */
  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvCommentsCount;

  @NonNull
  public final TextView tvHotCount;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvNoHotCount;

  @NonNull
  public final TextView tvReportCount;

  @NonNull
  public final TextView tvTitleCenter;

  @NonNull
  public final TextView tvToLink;

  @NonNull
  public final TextView tvToTip;

  @NonNull
  public final CriticalValueTitleCountDownView viewCountDownTitle;

  @NonNull
  public final View viewHot;

  /**
   * Private, so instances only come from bind, after every argument has passed its null check.
   */
  private ActivityCriticalValueBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull CommentsView commentsView,
      @NonNull MyEmptyView emptyView, @NonNull FindSnapTipView findSnapView,
      @NonNull ImageView ivBack, @NonNull ImageView ivComments, @NonNull ImageView ivLike,
      @NonNull ImageView ivReport, @NonNull ImageView ivShare, @NonNull LinearLayout llBar,
      @NonNull LinearLayout llComments, @NonNull ConstraintLayout llDefaultBottom,
      @NonNull LinearLayout llHot, @NonNull ConstraintLayout llHotBottom, @NonNull LinearLayout llLike,
      @NonNull LinearLayout llNoHot, @NonNull LinearLayout llReport, @NonNull View topView,
      @NonNull TextView tvCommentsCount, @NonNull TextView tvHotCount, @NonNull TextView tvLikeCount,
      @NonNull TextView tvNoHotCount, @NonNull TextView tvReportCount, @NonNull TextView tvTitleCenter,
      @NonNull TextView tvToLink, @NonNull TextView tvToTip,
      @NonNull CriticalValueTitleCountDownView viewCountDownTitle, @NonNull View viewHot) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.commentsView = commentsView;
    this.emptyView = emptyView;
    this.findSnapView = findSnapView;
    this.ivBack = ivBack;
    this.ivComments = ivComments;
    this.ivLike = ivLike;
    this.ivReport = ivReport;
    this.ivShare = ivShare;
    this.llBar = llBar;
    this.llComments = llComments;
    this.llDefaultBottom = llDefaultBottom;
    this.llHot = llHot;
    this.llHotBottom = llHotBottom;
    this.llLike = llLike;
    this.llNoHot = llNoHot;
    this.llReport = llReport;
    this.topView = topView;
    this.tvCommentsCount = tvCommentsCount;
    this.tvHotCount = tvHotCount;
    this.tvLikeCount = tvLikeCount;
    this.tvNoHotCount = tvNoHotCount;
    this.tvReportCount = tvReportCount;
    this.tvTitleCenter = tvTitleCenter;
    this.tvToLink = tvToLink;
    this.tvToTip = tvToTip;
    this.viewCountDownTitle = viewCountDownTitle;
    this.viewHot = viewHot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCriticalValueBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching. The root has no parent until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCriticalValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so layout params come from parent while attaching stays
    // under this method's control. When attachToParent is true, parent must be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.activity_critical_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCriticalValueBinding bind(@NonNull View rootView) {
    int id;
    // Every step writes its id into id before calling findViewById, so a break out of this
    // labelled block leaves id pointing at the first view not found. Later lookups never run after
    // a break.
    missingId: {
      // First check. If this id is absent, nothing else is looked up and the exception names
      // clBottom's resource.
      id = R.id.clBottom;
      ConstraintLayout clBottom = rootView.findViewById(id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.commentsView;
      // findViewById searches rootView and its descendants. If a view with this id exists but is
      // not a CommentsView, a ClassCastException is thrown instead of the missing-view exception.
      CommentsView commentsView = rootView.findViewById(id);
      if (commentsView == null) {
        break missingId;
      }

      id = R.id.emptyView;
      MyEmptyView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.findSnapView;
      FindSnapTipView findSnapView = rootView.findViewById(id);
      if (findSnapView == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivComments;
      ImageView ivComments = rootView.findViewById(id);
      if (ivComments == null) {
        break missingId;
      }

      id = R.id.ivLike;
      ImageView ivLike = rootView.findViewById(id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.ViewId.ivReport;
      ImageView ivReport = rootView.findViewById(id);
      if (ivReport == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.ViewId.llBar;
      LinearLayout llBar = rootView.findViewById(id);
      if (llBar == null) {
        break missingId;
      }

      id = R.id.llComments;
      LinearLayout llComments = rootView.findViewById(id);
      if (llComments == null) {
        break missingId;
      }

      id = R.id.llDefaultBottom;
      // The assignment expects a ConstraintLayout. A view of a different class under this id fails
      // with ClassCastException, not with the null branch.
      ConstraintLayout llDefaultBottom = rootView.findViewById(id);
      if (llDefaultBottom == null) {
        break missingId;
      }

      id = R.id.llHot;
      LinearLayout llHot = rootView.findViewById(id);
      if (llHot == null) {
        break missingId;
      }

      id = R.id.llHotBottom;
      ConstraintLayout llHotBottom = rootView.findViewById(id);
      if (llHotBottom == null) {
        break missingId;
      }

      id = R.id.llLike;
      LinearLayout llLike = rootView.findViewById(id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.llNoHot;
      LinearLayout llNoHot = rootView.findViewById(id);
      if (llNoHot == null) {
        break missingId;
      }

      id = R.id.llReport;
      LinearLayout llReport = rootView.findViewById(id);
      if (llReport == null) {
        break missingId;
      }

      id = R.ViewId.topView;
      // Any view class satisfies a View variable, so this step can only fail by the id being
      // absent.
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tvCommentsCount;
      TextView tvCommentsCount = rootView.findViewById(id);
      if (tvCommentsCount == null) {
        break missingId;
      }

      id = R.id.tvHotCount;
      TextView tvHotCount = rootView.findViewById(id);
      if (tvHotCount == null) {
        break missingId;
      }

      id = R.id.tvLikeCount;
      TextView tvLikeCount = rootView.findViewById(id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tvNoHotCount;
      TextView tvNoHotCount = rootView.findViewById(id);
      if (tvNoHotCount == null) {
        break missingId;
      }

      id = R.ViewId.tvReportCount;
      TextView tvReportCount = rootView.findViewById(id);
      if (tvReportCount == null) {
        break missingId;
      }

      id = R.id.tvTitleCenter;
      TextView tvTitleCenter = rootView.findViewById(id);
      if (tvTitleCenter == null) {
        break missingId;
      }

      id = R.id.tvToLink;
      TextView tvToLink = rootView.findViewById(id);
      if (tvToLink == null) {
        break missingId;
      }

      id = R.id.tvToTip;
      TextView tvToTip = rootView.findViewById(id);
      if (tvToTip == null) {
        break missingId;
      }

      id = R.id.viewCountDownTitle;
      // Custom view type. The lookup only checks presence and class, and does nothing to set the
      // view up.
      CriticalValueTitleCountDownView viewCountDownTitle = rootView.findViewById(id);
      if (viewCountDownTitle == null) {
        break missingId;
      }

      id = R.id.viewHot;
      View viewHot = rootView.findViewById(id);
      if (viewHot == null) {
        break missingId;
      }

      // Reached only when all twenty-eight lookups returned views. Argument order must match the
      // constructor's parameter order, since several parameters share a type and a swap would
      // still compile.
      return new ActivityCriticalValueBinding((RelativeLayout) rootView, clBottom, commentsView,
          emptyView, findSnapView, ivBack, ivComments, ivLike, ivReport, ivShare, llBar, llComments,
          llDefaultBottom, llHot, llHotBottom, llLike, llNoHot, llReport, topView, tvCommentsCount,
          tvHotCount, tvLikeCount, tvNoHotCount, tvReportCount, tvTitleCenter, tvToLink, tvToTip,
          viewCountDownTitle, viewHot);
    }
    // Resolves the id left by the failed step to its resource name, for example the llHot resource
    // if that lookup was the first to return null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
