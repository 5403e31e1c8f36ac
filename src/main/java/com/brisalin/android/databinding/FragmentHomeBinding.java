/*
 * Holds typed references to the views of R.layout.fragment_home so callers can reach them without
 * repeated lookups. The inflate overloads inflate the layout and pass its root to bind, and
 * callers can also call bind directly on a root that is already inflated. bind looks up each
 * required view by id in a fixed order and wraps the four included sub-layouts in their own
 * binding classes. It then either returns a fully populated instance or throws, naming the first
 * id it could not find. All fields are final and set once in the private constructor, so a binding
 * never changes after creation.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.brisalin.android.R;
import com.brisalin.android.activity.home.view.HomeHeaderView;
import com.brisalin.android.activity.home.view.HomeHintView;
import com.vellevan.base.view.MyEmptyView;
import com.vellevan.life.customview.VpSwipeRefreshLayout;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Root of the inflated layout; kept private and exposed through getRoot(), which narrows the
   * return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView bubbleIv;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final MyEmptyView empty;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final HomeHintView hintView;

  @NonNull
  public final HomeHeaderView homeHeaderView;

  /**
   * Built in bind by passing the view found under the layoutAiHomeGuide id to
   * PopupAiHomeGuideBigBinding.bind. layoutAiTabTip, loginRegisterView and toolbarView are built
   * the same way from their own ids, so a failure inside those calls surfaces from this bind.
   */
  @NonNull
  public final PopupAiHomeGuideBigBinding layoutAiHomeGuide;

  @NonNull
  public final PopupAiTabTipBinding layoutAiTabTip;

  @NonNull
  public final LayoutLoginOrRegisterViewBinding loginRegisterView;

  /**
   * Not looked up by id: bind assigns the root view itself here, so mainView and getRoot() return
   * the same object.
   */
  @NonNull
  public final ConstraintLayout mainView;

  @NonNull
  public final VpSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final ToolbarTopSearchBinding toolbarView;

  @NonNull
  public final View viewAiGuideScrim;

  @NonNull
  public final ConstraintLayout viewBubble;

  @NonNull
  public final View viewBubbleColes;

  @NonNull
  public final ConstraintLayout viewTopSearch;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ImageView bubbleIv, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull MyEmptyView empty, @NonNull FrameLayout flContainer, @NonNull HomeHintView hintView,
      @NonNull HomeHeaderView homeHeaderView, @NonNull PopupAiHomeGuideBigBinding layoutAiHomeGuide,
      @NonNull PopupAiTabTipBinding layoutAiTabTip,
      @NonNull LayoutLoginOrRegisterViewBinding loginRegisterView,
      @NonNull ConstraintLayout mainView, @NonNull VpSwipeRefreshLayout swipeRefreshLayout,
      @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull ToolbarTopSearchBinding toolbarView,
      @NonNull View viewAiGuideScrim, @NonNull ConstraintLayout viewBubble,
      @NonNull View viewBubbleColes, @NonNull ConstraintLayout viewTopSearch) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bubbleIv = bubbleIv;
    this.coordinatorLayout = coordinatorLayout;
    this.empty = empty;
    this.flContainer = flContainer;
    this.hintView = hintView;
    this.homeHeaderView = homeHeaderView;
    this.layoutAiHomeGuide = layoutAiHomeGuide;
    this.layoutAiTabTip = layoutAiTabTip;
    this.loginRegisterView = loginRegisterView;
    this.mainView = mainView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbarLayout = toolbarLayout;
    this.toolbarView = toolbarView;
    this.viewAiGuideScrim = viewAiGuideScrim;
    this.viewBubble = viewBubble;
    this.viewBubbleColes = viewBubbleColes;
    this.viewTopSearch = viewTopSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate(inflater, null, false); the layout is inflated without a parent and left
   * unattached.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the returned view is the layout root itself and the parent, when
    // given, only supplies layout params. Attaching happens separately below, and attachToParent
    // true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, and reaching the
    // return means every required view was found. Lookups run top to bottom, so when several views
    // are absent the first in this order is reported. For example, a layout lacking both bubbleIv
    // and empty reports bubbleIv.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bubbleIv;
      ImageView bubbleIv = rootView.findViewById(id);
      if (bubbleIv == null) {
        break missingId;
      }

      id = R.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = rootView.findViewById(id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.empty;
      MyEmptyView empty = rootView.findViewById(id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.flContainer;
      FrameLayout flContainer = rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.hint_view;
      HomeHintView hintView = rootView.findViewById(id);
      if (hintView == null) {
        break missingId;
      }

      id = R.id.homeHeaderView;
      HomeHeaderView homeHeaderView = rootView.findViewById(id);
      if (homeHeaderView == null) {
        break missingId;
      }

      id = R.id.layoutAiHomeGuide;
      // Included layouts are fetched as plain View and handed to their binding's bind, which
      // supplies the typed field.
      View layoutAiHomeGuide = rootView.findViewById(id);
      if (layoutAiHomeGuide == null) {
        break missingId;
      }
      PopupAiHomeGuideBigBinding binding_layoutAiHomeGuide = PopupAiHomeGuideBigBinding.bind(layoutAiHomeGuide);

      id = R.id.layoutAiTabTip;
      View layoutAiTabTip = rootView.findViewById(id);
      if (layoutAiTabTip == null) {
        break missingId;
      }
      PopupAiTabTipBinding binding_layoutAiTabTip = PopupAiTabTipBinding.bind(layoutAiTabTip);

      id = R.id.loginRegisterView;
      View loginRegisterView = rootView.findViewById(id);
      if (loginRegisterView == null) {
        break missingId;
      }
      LayoutLoginOrRegisterViewBinding binding_loginRegisterView = LayoutLoginOrRegisterViewBinding.bind(loginRegisterView);

      // Cast without an id check: a root that is not a ConstraintLayout throws ClassCastException
      // here, before the remaining lookups run.
      ConstraintLayout mainView = (ConstraintLayout) rootView;

      id = R.id.swipeRefreshLayout;
      VpSwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      View toolbarView = rootView.findViewById(id);
      if (toolbarView == null) {
        break missingId;
      }
      ToolbarTopSearchBinding binding_toolbarView = ToolbarTopSearchBinding.bind(toolbarView);

      id = R.id.viewAiGuideScrim;
      View viewAiGuideScrim = rootView.findViewById(id);
      if (viewAiGuideScrim == null) {
        break missingId;
      }

      id = R.id.viewBubble;
      ConstraintLayout viewBubble = rootView.findViewById(id);
      if (viewBubble == null) {
        break missingId;
      }

      id = R.id.viewBubbleColes;
      View viewBubbleColes = rootView.findViewById(id);
      if (viewBubbleColes == null) {
        break missingId;
      }

      id = R.id.viewTopSearch;
      ConstraintLayout viewTopSearch = rootView.findViewById(id);
      if (viewTopSearch == null) {
        break missingId;
      }

      return new FragmentHomeBinding((ConstraintLayout) rootView, appBar, bubbleIv,
          coordinatorLayout, empty, flContainer, hintView, homeHeaderView, binding_layoutAiHomeGuide,
          binding_layoutAiTabTip, binding_loginRegisterView, mainView, swipeRefreshLayout,
          toolbarLayout, binding_toolbarView, viewAiGuideScrim, viewBubble, viewBubbleColes,
          viewTopSearch);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException, so an absent view fails like a null dereference but
    // carries the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
