/*
 * Wraps the fans screen layout in an object that holds a typed reference to each of its views.
 * Callers either inflate the layout through an inflate overload or pass an already inflated root
 * to bind. Both paths end in bind, which looks up every required view in a fixed order and builds
 * the object through the private constructor. If any view is absent, bind stops at the first one
 * and throws, naming that view's resource id. The root must be a ConstraintLayout, because bind
 * casts it to that type without checking.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.brisalin.android.R;
import com.brisalin.android.activity.home.view.rec.PubRecyclerview;

/**
 * Each public field is final and set once by bind, so it points at the same view for as long as
 * the binding exists.
 */
public final class ActivityFansBinding implements ViewBinding {
  /**
   * This is the same object as ctFansParent, because bind passes the cast root view for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ConstraintLayout ctExclusiveOrdinaryFans;

  /**
   * This view is never looked up by id: bind reuses the root view cast to ConstraintLayout, so it
   * always equals getRoot().
   */
  @NonNull
  public final ConstraintLayout ctFansParent;

  @NonNull
  public final ConstraintLayout ctTopBg;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivInvitePersonIMGuideArrow;

  @NonNull
  public final ImageView ivTabTitle;

  @NonNull
  public final ImageView ivTopRightArrow;

  @NonNull
  public final ConstraintLayout llContent;

  @NonNull
  public final PubRecyclerview recMineMenu;

  @NonNull
  public final TextView tvExclusiveFans;

  @NonNull
  public final TextView tvExclusiveFansNum;

  @NonNull
  public final TextView tvFilterFans;

  @NonNull
  public final TextView tvFilterJoinTime;

  @NonNull
  public final TextView tvFilterVIP;

  @NonNull
  public final TextView tvInvitePersonIMGuide;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMyInvitePerson;

  @NonNull
  public final TextView tvOnceSetWX;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvTopHint;

  @NonNull
  public final View viewFilter;

  @NonNull
  public final View viewFilterRHintLine;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLinebto;

  @NonNull
  public final View viewSearch;

  @NonNull
  public final View viewTop;

  @NonNull
  public final View viewTopHintBg;

  @NonNull
  public final ViewPager viewpager;

  /**
   * This constructor is private, so bind is the only way in, and bind calls it only after every
   * lookup has returned a non-null view.
   */
  private ActivityFansBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull ConstraintLayout ctExclusiveOrdinaryFans, @NonNull ConstraintLayout ctFansParent,
      @NonNull ConstraintLayout ctTopBg, @NonNull ImageView ivBack,
      @NonNull ImageView ivInvitePersonIMGuideArrow, @NonNull ImageView ivTabTitle,
      @NonNull ImageView ivTopRightArrow, @NonNull ConstraintLayout llContent,
      @NonNull PubRecyclerview recMineMenu, @NonNull TextView tvExclusiveFans,
      @NonNull TextView tvExclusiveFansNum, @NonNull TextView tvFilterFans,
      @NonNull TextView tvFilterJoinTime, @NonNull TextView tvFilterVIP,
      @NonNull TextView tvInvitePersonIMGuide, @NonNull TextView tvMessage,
      @NonNull TextView tvMyInvitePerson, @NonNull TextView tvOnceSetWX, @NonNull TextView tvService,
      @NonNull TextView tvTopHint, @NonNull View viewFilter, @NonNull View viewFilterRHintLine,
      @NonNull View viewLine, @NonNull View viewLinebto, @NonNull View viewSearch,
      @NonNull View viewTop, @NonNull View viewTopHintBg, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.ctExclusiveOrdinaryFans = ctExclusiveOrdinaryFans;
    this.ctFansParent = ctFansParent;
    this.ctTopBg = ctTopBg;
    this.ivBack = ivBack;
    this.ivInvitePersonIMGuideArrow = ivInvitePersonIMGuideArrow;
    this.ivTabTitle = ivTabTitle;
    this.ivTopRightArrow = ivTopRightArrow;
    this.llContent = llContent;
    this.recMineMenu = recMineMenu;
    this.tvExclusiveFans = tvExclusiveFans;
    this.tvExclusiveFansNum = tvExclusiveFansNum;
    this.tvFilterFans = tvFilterFans;
    this.tvFilterJoinTime = tvFilterJoinTime;
    this.tvFilterVIP = tvFilterVIP;
    this.tvInvitePersonIMGuide = tvInvitePersonIMGuide;
    this.tvMessage = tvMessage;
    this.tvMyInvitePerson = tvMyInvitePerson;
    this.tvOnceSetWX = tvOnceSetWX;
    this.tvService = tvService;
    this.tvTopHint = tvTopHint;
    this.viewFilter = viewFilter;
    this.viewFilterRHintLine = viewFilterRHintLine;
    this.viewLine = viewLine;
    this.viewLinebto = viewLinebto;
    this.viewSearch = viewSearch;
    this.viewTop = viewTop;
    this.viewTopHintBg = viewTopHintBg;
    this.viewpager = viewpager;
  }

  /**
   * Returns the view that bind received, so the caller attaches this view when the binding was
   * created without attaching to a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, LayoutInflater cannot resolve the root element's layout_ attributes against
   * a container, so the root gets default layout params.
   */
  @NonNull
  public static ActivityFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent may be null only when attachToParent is false; a null parent with attachToParent
   * true fails at parent.addView with a NullPointerException.
   */
  @NonNull
  public static ActivityFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that suit it; attachToParent is not
    // passed, so the inflater itself never attaches the view.
    View root = inflater.inflate(R.layout.activity_fans, parent, false);
    // Attaching is done by hand after inflation, so the view is added to the parent no more than
    // once.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and binding share one code path, so a layout missing a required id fails here the
    // same way as a direct bind call.
    return bind(root);
  }

  @NonNull
  public static ActivityFansBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Each branch sets id before its lookup, so after a break the variable holds the id of the
    // first missing view, for example R.id.ivBack if appbar, ctExclusiveOrdinaryFans and ctTopBg
    // were found but ivBack was not.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.ctExclusiveOrdinaryFans;
      ConstraintLayout ctExclusiveOrdinaryFans = rootView.findViewById(id);
      if (ctExclusiveOrdinaryFans == null) {
        break missingId;
      }

      // A cast rather than a lookup: a root that is not a ConstraintLayout throws
      // ClassCastException here before the remaining lookups run.
      ConstraintLayout ctFansParent = (ConstraintLayout) rootView;

      id = R.id.ctTopBg;
      ConstraintLayout ctTopBg = rootView.findViewById(id);
      if (ctTopBg == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivInvitePersonIMGuideArrow;
      ImageView ivInvitePersonIMGuideArrow = rootView.findViewById(id);
      if (ivInvitePersonIMGuideArrow == null) {
        break missingId;
      }

      id = R.id.ivTabTitle;
      ImageView ivTabTitle = rootView.findViewById(id);
      if (ivTabTitle == null) {
        break missingId;
      }

      id = R.id.ivTopRightArrow;
      ImageView ivTopRightArrow = rootView.findViewById(id);
      if (ivTopRightArrow == null) {
        break missingId;
      }

      id = R.id.llContent;
      ConstraintLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.recMineMenu;
      // PubRecyclerview is a type from this app; like the other views, it must exist under this id
      // or binding fails.
      PubRecyclerview recMineMenu = rootView.findViewById(id);
      if (recMineMenu == null) {
        break missingId;
      }

      id = R.id.tvExclusiveFans;
      TextView tvExclusiveFans = rootView.findViewById(id);
      if (tvExclusiveFans == null) {
        break missingId;
      }

      id = R.id.tvExclusiveFansNum;
      TextView tvExclusiveFansNum = rootView.findViewById(id);
      if (tvExclusiveFansNum == null) {
        break missingId;
      }

      id = R.id.tvFilterFans;
      TextView tvFilterFans = rootView.findViewById(id);
      if (tvFilterFans == null) {
        break missingId;
      }

      id = R.id.tvFilterJoinTime;
      TextView tvFilterJoinTime = rootView.findViewById(id);
      if (tvFilterJoinTime == null) {
        break missingId;
      }

      id = R.id.tvFilterVIP;
      TextView tvFilterVIP = rootView.findViewById(id);
      if (tvFilterVIP == null) {
        break missingId;
      }

      id = R.id.tvInvitePersonIMGuide;
      TextView tvInvitePersonIMGuide = rootView.findViewById(id);
      if (tvInvitePersonIMGuide == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvMyInvitePerson;
      TextView tvMyInvitePerson = rootView.findViewById(id);
      if (tvMyInvitePerson == null) {
        break missingId;
      }

      id = R.id.tvOnceSetWX;
      TextView tvOnceSetWX = rootView.findViewById(id);
      if (tvOnceSetWX == null) {
        break missingId;
      }

      id = R.id.tvService;
      TextView tvService = rootView.findViewById(id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tvTopHint;
      TextView tvTopHint = rootView.findViewById(id);
      if (tvTopHint == null) {
        break missingId;
      }

      id = R.id.viewFilter;
      View viewFilter = rootView.findViewById(id);
      if (viewFilter == null) {
        break missingId;
      }

      id = R.id.viewFilterRHintLine;
      View viewFilterRHintLine = rootView.findViewById(id);
      if (viewFilterRHintLine == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewLinebto;
      View viewLinebto = rootView.findViewById(id);
      if (viewLinebto == null) {
        break missingId;
      }

      id = R.id.viewSearch;
      View viewSearch = rootView.findViewById(id);
      if (viewSearch == null) {
        break missingId;
      }

      id = R.id.viewTop;
      View viewTop = rootView.findViewById(id);
      if (viewTop == null) {
        break missingId;
      }

      id = R.id.viewTopHintBg;
      View viewTopHintBg = rootView.findViewById(id);
      if (viewTopHintBg == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast root fills both the private root field
      // and ctFansParent.
      return new ActivityFansBinding((ConstraintLayout) rootView, appbar, ctExclusiveOrdinaryFans,
          ctFansParent, ctTopBg, ivBack, ivInvitePersonIMGuideArrow, ivTabTitle, ivTopRightArrow,
          llContent, recMineMenu, tvExclusiveFans, tvExclusiveFansNum, tvFilterFans,
          tvFilterJoinTime, tvFilterVIP, tvInvitePersonIMGuide, tvMessage, tvMyInvitePerson,
          tvOnceSetWX, tvService, tvTopHint, viewFilter, viewFilterRHintLine, viewLine, viewLinebto,
          viewSearch, viewTop, viewTopHintBg, viewpager);
    }
    // Turns the numeric id into its resource name so the message is readable; this only runs on
    // the failure path, after a break out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so a layout that lacks a required view fails as soon as the
    // binding is created, not later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
