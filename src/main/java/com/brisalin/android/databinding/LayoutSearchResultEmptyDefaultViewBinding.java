/*
 * Binds the layout_search_result_empty_default_view layout, a RelativeLayout root with seven
 * children found by id: three TextViews, a RelativeLayout, a LinearLayout, a plain View and an
 * ImageView. bind looks them up in a fixed order, reuses the root itself as noSearchResultView
 * partway through, and builds the holder only after every lookup succeeds. inflate creates the
 * root detached, optionally attaches it, and always passes it through bind, so both entry points
 * share the same checks.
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
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class LayoutSearchResultEmptyDefaultViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView guessLike;

  @NonNull
  public final RelativeLayout layoutEmptyContent;

  @NonNull
  public final LinearLayout layoutTips;

  @NonNull
  public final View lineLeft;

  @NonNull
  public final TextView noResult;

  @NonNull
  public final ImageView noResultIcon;

  /**
   * Same object as rootView; bind takes it from the root instead of finding it by id.
   */
  @NonNull
  public final RelativeLayout noSearchResultView;

  @NonNull
  public final TextView noTips;

  private LayoutSearchResultEmptyDefaultViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView guessLike, @NonNull RelativeLayout layoutEmptyContent,
      @NonNull LinearLayout layoutTips, @NonNull View lineLeft, @NonNull TextView noResult,
      @NonNull ImageView noResultIcon, @NonNull RelativeLayout noSearchResultView,
      @NonNull TextView noTips) {
    this.rootView = rootView;
    this.guessLike = guessLike;
    this.layoutEmptyContent = layoutEmptyContent;
    this.layoutTips = layoutTips;
    this.lineLeft = lineLeft;
    this.noResult = noResult;
    this.noResultIcon = noResultIcon;
    this.noSearchResultView = noSearchResultView;
    this.noTips = noTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchResultEmptyDefaultViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchResultEmptyDefaultViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns this layout's root, not the parent; the parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.layout_search_result_empty_default_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchResultEmptyDefaultViewBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    // Lookups run in field order, so of guessLike through noTips, the first absent id in that
    // sequence is the one reported.
    missingId: {
      id = R.id.guessLike;
      TextView guessLike = rootView.findViewById(id);
      if (guessLike == null) {
        break missingId;
      }

      id = R.id.layoutEmptyContent;
      RelativeLayout layoutEmptyContent = rootView.findViewById(id);
      if (layoutEmptyContent == null) {
        break missingId;
      }

      id = R.id.layoutTips;
      LinearLayout layoutTips = rootView.findViewById(id);
      if (layoutTips == null) {
        break missingId;
      }

      id = R.id.lineLeft;
      // Declared as View, so the lookup accepts any widget class under lineLeft.
      View lineLeft = rootView.findViewById(id);
      if (lineLeft == null) {
        break missingId;
      }

      id = R.id.noResult;
      TextView noResult = rootView.findViewById(id);
      if (noResult == null) {
        break missingId;
      }

      id = R.id.noResultIcon;
      ImageView noResultIcon = rootView.findViewById(id);
      if (noResultIcon == null) {
        break missingId;
      }

      // This cast sets no id. A root that is not a RelativeLayout fails here with
      // ClassCastException, but only after the six earlier lookups pass; a missing earlier child
      // is reported first.
      RelativeLayout noSearchResultView = (RelativeLayout) rootView;

      // noTips is looked up last, after the root cast, so a missing noTips is reported only when
      // the root is a RelativeLayout.
      id = R.id.noTips;
      TextView noTips = rootView.findViewById(id);
      if (noTips == null) {
        break missingId;
      }

      return new LayoutSearchResultEmptyDefaultViewBinding((RelativeLayout) rootView, guessLike,
          layoutEmptyContent, layoutTips, lineLeft, noResult, noResultIcon, noSearchResultView,
          noTips);
    }
    // Reached only through a break, when id names the child whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
