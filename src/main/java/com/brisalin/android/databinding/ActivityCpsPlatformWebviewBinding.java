/*
 * Collects the views of the activity_cps_platform_webview layout into a binding rooted at a
 * LinearLayout: a banner, a progress bar, a web task view, several bottom containers and an
 * included title bar. The two inflate methods create the tree and defer to bind. bind looks up
 * eleven ids in order, wraps title_view in a LayoutTitleBaseBinding, and throws naming the first
 * id it cannot find. The field rootView is a FrameLayout child with id root_view; the top view is
 * reached only through getRoot.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.brisalin.android.activity.webview.view.CPSBannerView;
import com.brisalin.android.view.WebTaskView;

public final class ActivityCpsPlatformWebviewBinding implements ViewBinding {
  /**
   * No public field refers to the root itself; only getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final CPSBannerView bannerView;

  @NonNull
  public final FrameLayout bottomView;

  @NonNull
  public final LinearLayout commissionRulesLl;

  @NonNull
  public final ProgressBar progressView;

  @NonNull
  public final FrameLayout rebateFl;

  @NonNull
  public final TextView rebateTv;

  /**
   * Despite its name, this is a descendant with id root_view and is distinct from rootLayout.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout shareMakeCommissionLl;

  @NonNull
  public final WebTaskView taskView;

  /**
   * Binding wrapped around the included title bar found by title_view; the bare View is not kept.
   */
  @NonNull
  public final LayoutTitleBaseBinding titleView;

  @NonNull
  public final LinearLayout xcBottomViewLl;

  /**
   * Takes twelve references, all checked non-null by bind before this runs.
   */
  private ActivityCpsPlatformWebviewBinding(@NonNull LinearLayout rootLayout,
      @NonNull CPSBannerView bannerView, @NonNull FrameLayout bottomView,
      @NonNull LinearLayout commissionRulesLl, @NonNull ProgressBar progressView,
      @NonNull FrameLayout rebateFl, @NonNull TextView rebateTv, @NonNull FrameLayout rootView,
      @NonNull LinearLayout shareMakeCommissionLl, @NonNull WebTaskView taskView,
      @NonNull LayoutTitleBaseBinding titleView, @NonNull LinearLayout xcBottomViewLl) {
    this.rootLayout = rootLayout;
    this.bannerView = bannerView;
    this.bottomView = bottomView;
    this.commissionRulesLl = commissionRulesLl;
    this.progressView = progressView;
    this.rebateFl = rebateFl;
    this.rebateTv = rebateTv;
    this.rootView = rootView;
    this.shareMakeCommissionLl = shareMakeCommissionLl;
    this.taskView = taskView;
    this.titleView = titleView;
    this.xcBottomViewLl = xcBottomViewLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityCpsPlatformWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCpsPlatformWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, because with true inflate would return parent instead of the
    // new root and bind would search the wrong tree. Attaching is done by addView below instead.
    View root = inflater.inflate(R.layout.activity_cps_platform_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the subtree under rootView. If an id occurs more than once, findViewById returns the
   * first match in its traversal.
   */
  @NonNull
  public static ActivityCpsPlatformWebviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is rewritten before each lookup so that, after a break, it names the missing view. For
    // example, with banner_view and bottom_view found but commission_rules_ll absent, the message
    // names commission_rules_ll.
    missingId: {
      id = R.id.banner_view;
      CPSBannerView bannerView = rootView.findViewById(id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      FrameLayout bottomView = rootView.findViewById(id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.commission_rules_ll;
      LinearLayout commissionRulesLl = rootView.findViewById(id);
      if (commissionRulesLl == null) {
        break missingId;
      }

      id = R.id.progress_view;
      ProgressBar progressView = rootView.findViewById(id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.rebate_fl;
      FrameLayout rebateFl = rootView.findViewById(id);
      if (rebateFl == null) {
        break missingId;
      }

      id = R.id.rebate_tv;
      TextView rebateTv = rootView.findViewById(id);
      if (rebateTv == null) {
        break missingId;
      }

      id = R.id.root_view;
      FrameLayout rootFrameLayout = rootView.findViewById(id);
      if (rootFrameLayout == null) {
        break missingId;
      }

      id = R.id.share_make_commission_ll;
      LinearLayout shareMakeCommissionLl = rootView.findViewById(id);
      if (shareMakeCommissionLl == null) {
        break missingId;
      }

      id = R.id.task_view;
      WebTaskView taskView = rootView.findViewById(id);
      if (taskView == null) {
        break missingId;
      }

      id = R.id.title_view;
      View titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }
      // Done only after the null check, so LayoutTitleBaseBinding.bind always receives a real
      // view.
      LayoutTitleBaseBinding binding_titleView = LayoutTitleBaseBinding.bind(titleView);

      id = R.id.xc_bottom_view_ll;
      LinearLayout xcBottomViewLl = rootView.findViewById(id);
      if (xcBottomViewLl == null) {
        break missingId;
      }

      // The root cast happens here, after every lookup, so a root of the wrong type fails with
      // ClassCastException rather than with the missing-view message.
      return new ActivityCpsPlatformWebviewBinding((LinearLayout) rootView, bannerView, bottomView,
          commissionRulesLl, progressView, rebateFl, rebateTv, rootFrameLayout,
          shareMakeCommissionLl, taskView, binding_titleView, xcBottomViewLl);
    }
    // getResourceName resolves the int id against the root's Resources to a package:id/name
    // string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
