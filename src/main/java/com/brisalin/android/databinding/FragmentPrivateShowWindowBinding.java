/*
 * Exposes the nineteen child views of the fragment_private_show_window layout, under a
 * RelativeLayout root, as final fields. Either inflate overload builds the tree and passes its
 * root to bind. bind searches for each child in turn, breaking out to a single throw at the first
 * absent id. Only when all nineteen are found is the private constructor called, and it just
 * stores references. Any change to the layout's ids or view types must be reflected in the fields,
 * the lookups, and the constructor parameters and final call, which must agree position by
 * position.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.brisalin.android.R;
import com.vellevan.base.view.MyEmptyView;

public final class FragmentPrivateShowWindowBinding implements ViewBinding {
  /**
   * The layout's top element; getRoot returns it, and bind casts the passed view to RelativeLayout
   * on success.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TextView homeConfigText;

  @NonNull
  public final ImageView homeNeedLoginIM;

  @NonNull
  public final TextView homeNeedLoginTv;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMineShare;

  /**
   * Typed as plain View because bind applies no cast to it; the same holds for topView.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final RelativeLayout llMask;

  @NonNull
  public final TextView loginOrRegisterTv;

  @NonNull
  public final ConstraintLayout loginOrRegiterView;

  @NonNull
  public final MyEmptyView myEmptyView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvFindText;

  @NonNull
  public final TextView tvMyRecommend;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvUnReadBackMessage;

  @NonNull
  public final ViewPager vpContent;

  /**
   * Parameters arrive in the order bind resolves them. The constructor performs no checks and
   * relies on bind having rejected nulls.
   */
  private FragmentPrivateShowWindowBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull TextView homeConfigText,
      @NonNull ImageView homeNeedLoginIM, @NonNull TextView homeNeedLoginTv,
      @NonNull ImageView ivBack, @NonNull ImageView ivMineShare, @NonNull View lineView,
      @NonNull RelativeLayout llMask, @NonNull TextView loginOrRegisterTv,
      @NonNull ConstraintLayout loginOrRegiterView, @NonNull MyEmptyView myEmptyView,
      @NonNull TabLayout tabLayout, @NonNull View topView, @NonNull TextView tvFindText,
      @NonNull TextView tvMyRecommend, @NonNull TextView tvPublish, @NonNull TextView tvSearch,
      @NonNull TextView tvUnReadBackMessage, @NonNull ViewPager vpContent) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.homeConfigText = homeConfigText;
    this.homeNeedLoginIM = homeNeedLoginIM;
    this.homeNeedLoginTv = homeNeedLoginTv;
    this.ivBack = ivBack;
    this.ivMineShare = ivMineShare;
    this.lineView = lineView;
    this.llMask = llMask;
    this.loginOrRegisterTv = loginOrRegisterTv;
    this.loginOrRegiterView = loginOrRegiterView;
    this.myEmptyView = myEmptyView;
    this.tabLayout = tabLayout;
    this.topView = topView;
    this.tvFindText = tvFindText;
    this.tvMyRecommend = tvMyRecommend;
    this.tvPublish = tvPublish;
    this.tvSearch = tvSearch;
    this.tvUnReadBackMessage = tvUnReadBackMessage;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrivateShowWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrivateShowWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate with attachToRoot false returns the layout's own root, which is what bind expects;
    // with true it would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_private_show_window, parent, false);
    // Requires a non-null parent when true; the root is added after inflation and before bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrivateShowWindowBinding bind(@NonNull View rootView) {
    // The id of the first view that is not found is reported in the exception.
    int id;
    // A labelled block serves as a jump target: every failed lookup breaks to the throw below with
    // id still set to that lookup's resource id. For instance, if the first eight views resolve
    // but login_or_register_tv does not, id holds R.id.login_or_register_tv. The message then ends
    // in its resource name, and later views such as vpContent are never searched.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = (AppBarLayout) rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.homeConfigText;
      TextView homeConfigText = (TextView) rootView.findViewById(id);
      if (homeConfigText == null) {
        break missingId;
      }

      id = R.id.homeNeedLoginIM;
      ImageView homeNeedLoginIM = (ImageView) rootView.findViewById(id);
      if (homeNeedLoginIM == null) {
        break missingId;
      }

      id = R.id.homeNeedLoginTv;
      TextView homeNeedLoginTv = (TextView) rootView.findViewById(id);
      if (homeNeedLoginTv == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivMineShare;
      ImageView ivMineShare = (ImageView) rootView.findViewById(id);
      if (ivMineShare == null) {
        break missingId;
      }

      id = R.id.lineView;
      // findViewById already returns a View, so lineView needs no cast.
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      // Resource ids in this layout mix snake_case (ll_mask, login_or_register_tv,
      // login_or_regiter_view) with camelCase. The spelling here must match the layout exactly.
      id = R.id.ll_mask;
      RelativeLayout llMask = (RelativeLayout) rootView.findViewById(id);
      if (llMask == null) {
        break missingId;
      }

      id = R.id.login_or_register_tv;
      TextView loginOrRegisterTv = (TextView) rootView.findViewById(id);
      if (loginOrRegisterTv == null) {
        break missingId;
      }

      id = R.id.login_or_regiter_view;
      ConstraintLayout loginOrRegiterView = (ConstraintLayout) rootView.findViewById(id);
      if (loginOrRegiterView == null) {
        break missingId;
      }

      id = R.id.myEmptyView;
      MyEmptyView myEmptyView = (MyEmptyView) rootView.findViewById(id);
      if (myEmptyView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = (TabLayout) rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.topView;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tvFindText;
      TextView tvFindText = (TextView) rootView.findViewById(id);
      if (tvFindText == null) {
        break missingId;
      }

      id = R.id.tvMyRecommend;
      TextView tvMyRecommend = (TextView) rootView.findViewById(id);
      if (tvMyRecommend == null) {
        break missingId;
      }

      id = R.id.tvPublish;
      TextView tvPublish = (TextView) rootView.findViewById(id);
      if (tvPublish == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = (TextView) rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tvUnReadBackMessage;
      TextView tvUnReadBackMessage = (TextView) rootView.findViewById(id);
      if (tvUnReadBackMessage == null) {
        break missingId;
      }

      id = R.id.vpContent;
      ViewPager vpContent = (ViewPager) rootView.findViewById(id);
      if (vpContent == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed. The root cast throws ClassCastException
      // if the layout's top element is not a RelativeLayout.
      return new FragmentPrivateShowWindowBinding((RelativeLayout) rootView, appbar, homeConfigText,
          homeNeedLoginIM, homeNeedLoginTv, ivBack, ivMineShare, lineView, llMask, loginOrRegisterTv,
          loginOrRegiterView, myEmptyView, tabLayout, topView, tvFindText, tvMyRecommend, tvPublish,
          tvSearch, tvUnReadBackMessage, vpContent);
    }
    // getResourceName yields a package:id/entry string, so the message identifies the missing view
    // by its layout id rather than its int value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
