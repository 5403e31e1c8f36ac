/*
 * Ties the activity_list_artivle layout to final, typed references to its LinearLayout root and
 * five child views. Both inflate overloads end in bind, which looks up each child by id and throws
 * on the first one that is absent. Only bind reaches the private constructor, so every instance
 * holds views that were all found.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.brisalin.android.R;
import com.brisalin.android.activity.find.view.ArticleTagsView;
import com.brisalin.android.view.EmptyView;

public final class ActivityListArtivleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ArticleTagsView articleTagsView;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final EasyRecyclerView recyclerView;

  private ActivityListArtivleBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ArticleTagsView articleTagsView,
      @NonNull CoordinatorLayout coordinator, @NonNull EmptyView emptyView,
      @NonNull EasyRecyclerView recyclerView) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.articleTagsView = articleTagsView;
    this.coordinator = coordinator;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListArtivleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListArtivleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets parent supply LayoutParams. It also makes
    // inflate return the layout root instead of parent, which is the view bind needs, so attaching
    // is done by hand below. A null parent with attachToParent true throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.activity_list_artivle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListArtivleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it naming the first missing view. For
    // example, if appbar and article_tags_view exist but coordinator does not, control leaves the
    // block with id equal to R.id.coordinator.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.article_tags_view;
      ArticleTagsView articleTagsView = rootView.findViewById(id);
      if (articleTagsView == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = rootView.findViewById(id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EmptyView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      // This id comes from the com.vellevan.promotion R class, not the app's own, so the layout must
      // use that same resource id for the lookup to succeed.
      id = com.vellevan.promotion.R.id.recyclerView;
      EasyRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ActivityListArtivleBinding((LinearLayout) rootView, appbar, articleTagsView,
          coordinator, emptyView, recyclerView);
    }
    // getResourceName turns the int into package:type/name form, so the message ends in something
    // like <package>:id/coordinator rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
