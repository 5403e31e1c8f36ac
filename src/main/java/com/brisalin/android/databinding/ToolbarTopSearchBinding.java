package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.brisalin.android.activity.home.view.new_module.HomeNotificationView;
import com.brisalin.android.view.TextSwitcherView;

/**
 * A view binding class for the layout file toolbar_top_search.xml.
 * <br>
 * The view binding class presents a type-safe solution that eliminates the need to call findViewById().
 */
public final class ToolbarTopSearchBinding implements ViewBinding {
  /**
   * The inflated layout's top-level view, returned by getRoot(). bind() casts the passed view to
   * ConstraintLayout, so that is the type the root must have.
   */
  private final ConstraintLayout rootView;

  /** A view in the layout that was tagged with an ID attribute. */
  public final View bottomView;
  /** A view in the layout that was tagged with an ID attribute. */
  public final AppCompatTextView guideTv1;
  /** A view in the layout that was tagged with an ID attribute. */
  public final AppCompatTextView guideTv2;
  /** A view in the layout that was tagged with an ID attribute. */
  public final AppCompatTextView guideTv3;
  /** A view in the layout that was tagged with an ID attribute. */
  public final AppCompatTextView guideTv4;
  /**
   * Bound like the other ID-tagged views. bind() throws if this view is absent from the layout.
   */
  public final HomeNotificationView homeNotificationView;
  /** A view in the layout that was tagged with an ID attribute. */
  public final TextView ivIconTips;
  /** A view in the layout that was tagged with an ID attribute. */
  public final ImageView ivSearchTopBg;
  /** A view in the layout that was tagged with an ID attribute. */
  public final ImageView ivTitleRightIcon;
  /** A view in the layout that was tagged with an ID attribute. */
  public final ImageView ivTopSlogan;
  /**
   * Required view. bind() fails with the ID name if it is not found under the root.
   */
  public final LinearLayout llSearchView;
  /**
   * A ConstraintLayout nested under the root. It is looked up by ID, separately from rootView.
   */
  public final ConstraintLayout searchLayout;
  /** A view in the layout that was tagged with an ID attribute. */
  public final LinearLayout searchTopMessage;
  /** A view in the layout that was tagged with an ID attribute. */
  public final ImageView searchTopRedPacketIv;
  /** A view in the layout that was tagged with an ID attribute. */
  public final LinearLayout topReadPack;
  /** A view in the layout that was tagged with an ID attribute. */
  public final TextSwitcherView tsvTextSwitcherView;
  /** A view in the layout that was tagged with an ID attribute. */
  public final TextView tvSearchTopText;
  /** A view in the layout that was tagged with an ID attribute. */
  public final TextView tvTitleRightText;
  /** A view in the layout that was tagged with an ID attribute. */
  public final TextView tvTitleRightUnreadCount;
  /** A view in the layout that was tagged with an ID attribute. */
  public final View vTitleRightRedPoint;
  /** A view in the layout that was tagged with an ID attribute. */
  public final ConstraintLayout viewGuide;

  /**
   * Only bind() calls this, after every argument has been checked to be non-null. Fields are
   * final, so references never change after construction.
   */
  private ToolbarTopSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomView, @NonNull AppCompatTextView guideTv1,
      @NonNull AppCompatTextView guideTv2, @NonNull AppCompatTextView guideTv3,
      @NonNull AppCompatTextView guideTv4, @NonNull HomeNotificationView homeNotificationView,
      @NonNull TextView ivIconTips, @NonNull ImageView ivSearchTopBg,
      @NonNull ImageView ivTitleRightIcon, @NonNull ImageView ivTopSlogan,
      @NonNull LinearLayout llSearchView, @NonNull ConstraintLayout searchLayout,
      @NonNull LinearLayout searchTopMessage, @NonNull ImageView searchTopRedPacketIv,
      @NonNull LinearLayout topReadPack, @NonNull TextSwitcherView tsvTextSwitcherView,
      @NonNull TextView tvSearchTopText, @NonNull TextView tvTitleRightText,
      @NonNull TextView tvTitleRightUnreadCount, @NonNull View vTitleRightRedPoint,
      @NonNull ConstraintLayout viewGuide) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.guideTv1 = guideTv1;
    this.guideTv2 = guideTv2;
    this.guideTv3 = guideTv3;
    this.guideTv4 = guideTv4;
    this.homeNotificationView = homeNotificationView;
    this.ivIconTips = ivIconTips;
    this.ivSearchTopBg = ivSearchTopBg;
    this.ivTitleRightIcon = ivTitleRightIcon;
    this.ivTopSlogan = ivTopSlogan;
    this.llSearchView = llSearchView;
    this.searchLayout = searchLayout;
    this.searchTopMessage = searchTopMessage;
    this.searchTopRedPacketIv = searchTopRedPacketIv;
    this.topReadPack = topReadPack;
    this.tsvTextSwitcherView = tsvTextSwitcherView;
    this.tvSearchTopText = tvSearchTopText;
    this.tvTitleRightText = tvTitleRightText;
    this.tvTitleRightUnreadCount = tvTitleRightUnreadCount;
    this.vTitleRightRedPoint = vTitleRightRedPoint;
    this.viewGuide = viewGuide;
  }

  /**
   * Returns the same instance that bind() received, cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent. Root layout params from the XML therefore have no parent to resolve
   * against, and the view is left detached.
   */
  @NonNull
  public static ToolbarTopSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. Otherwise parent.addView throws a
   * NullPointerException.
   */
  @NonNull
  public static ToolbarTopSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater only uses parent to build layout params. Attaching is done by
    // the explicit addView below, so the view is never added twice.
    View root = inflater.inflate(R.layout.toolbar_top_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any view missing from the inflated layout makes bind() throw, so a view returned here always
    // has every field filled.
    return bind(root);
  }

  /**
   * Looks up each required view under rootView, in field order. The first lookup that returns null
   * stops the search and throws. A view of the wrong class fails with ClassCastException at its
   * cast instead.
   */
  @NonNull
  public static ToolbarTopSearchBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup being tried, so after a break it names the view that was not
    // found.
    int id;
    // Every null check jumps out of this labelled block. Only a complete set of views reaches the
    // return inside it.
    missingId: {
      id = R.id.bottomView;
      View bottomView = rootView.findViewById(id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.guideTv1;
      AppCompatTextView guideTv1 = (AppCompatTextView) rootView.findViewById(id);
      if (guideTv1 == null) {
        break missingId;
      }

      id = R.id.guideTv2;
      AppCompatTextView guideTv2 = (AppCompatTextView) rootView.findViewById(id);
      if (guideTv2 == null) {
        break missingId;
      }

      id = R.id.guideTv3;
      AppCompatTextView guideTv3 = (AppCompatTextView) rootView.findViewById(id);
      if (guideTv3 == null) {
        break missingId;
      }

      id = R.id.guideTv4;
      AppCompatTextView guideTv4 = (AppCompatTextView) rootView.findViewById(id);
      if (guideTv4 == null) {
        break missingId;
      }

      id = R.id.homeNotificationView;
      // The cast requires the view with this ID to be a HomeNotificationView. Any other class
      // throws ClassCastException, not the missing-view error.
      HomeNotificationView homeNotificationView = (HomeNotificationView) rootView.findViewById(id);
      if (homeNotificationView == null) {
        break missingId;
      }

      id = R.id.ivIconTips;
      TextView ivIconTips = (TextView) rootView.findViewById(id);
      if (ivIconTips == null) {
        break missingId;
      }

      id = R.id.ivSearchTopBg;
      ImageView ivSearchTopBg = (ImageView) rootView.findViewById(id);
      if (ivSearchTopBg == null) {
        break missingId;
      }

      id = R.id.ivTitleRightIcon;
      ImageView ivTitleRightIcon = (ImageView) rootView.findViewById(id);
      if (ivTitleRightIcon == null) {
        break missingId;
      }

      id = R.id.ivTopSlogan;
      ImageView ivTopSlogan = (ImageView) rootView.findViewById(id);
      if (ivTopSlogan == null) {
        break missingId;
      }

      id = R.id.llSearchView;
      LinearLayout llSearchView = (LinearLayout) rootView.findViewById(id);
      if (llSearchView == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      ConstraintLayout searchLayout = (ConstraintLayout) rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.searchTopMessage;
      LinearLayout searchTopMessage = (LinearLayout) rootView.findViewById(id);
      if (searchTopMessage == null) {
        break missingId;
      }

      id = R.id.searchTopRedPacketIv;
      ImageView searchTopRedPacketIv = (ImageView) rootView.findViewById(id);
      if (searchTopRedPacketIv == null) {
        break missingId;
      }

      id = R.id.topReadPack;
      LinearLayout topReadPack = (LinearLayout) rootView.findViewById(id);
      if (topReadPack == null) {
        break missingId;
      }

      id = R.id.tsvTextSwitcherView;
      // Must be a TextSwitcherView instance for the cast to succeed.
      TextSwitcherView tsvTextSwitcherView = (TextSwitcherView) rootView.findViewById(id);
      if (tsvTextSwitcherView == null) {
        break missingId;
      }

      id = R.id.tvSearchTopText;
      TextView tvSearchTopText = (TextView) rootView.findViewById(id);
      if (tvSearchTopText == null) {
        break missingId;
      }

      id = R.id.tvTitleRightText;
      TextView tvTitleRightText = (TextView) rootView.findViewById(id);
      if (tvTitleRightText == null) {
        break missingId;
      }

      id = R.id.tvTitleRightUnreadCount;
      TextView tvTitleRightUnreadCount = (TextView) rootView.findViewById(id);
      if (tvTitleRightUnreadCount == null) {
        break missingId;
      }

      id = R.id.vTitleRightRedPoint;
      View vTitleRightRedPoint = rootView.findViewById(id);
      if (vTitleRightRedPoint == null) {
        break missingId;
      }

      id = R.id.viewGuide;
      ConstraintLayout viewGuide = (ConstraintLayout) rootView.findViewById(id);
      if (viewGuide == null) {
        break missingId;
      }

      // The root cast assumes the passed view is a ConstraintLayout. Binding to a view of another
      // type throws ClassCastException here, after all the lookups have run.
      return new ToolbarTopSearchBinding((ConstraintLayout) rootView, bottomView, guideTv1,
          guideTv2, guideTv3, guideTv4, homeNotificationView, ivIconTips, ivSearchTopBg,
          ivTitleRightIcon, ivTopSlogan, llSearchView, searchLayout, searchTopMessage,
          searchTopRedPacketIv, topReadPack, tsvTextSwitcherView, tvSearchTopText,
          tvTitleRightText, tvTitleRightUnreadCount, vTitleRightRedPoint, viewGuide);
    }
    // Converts the numeric ID into its resource name for the message. If the ID is not a known
    // resource, getResourceName throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException carrying the resource name of the first
    // view not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
