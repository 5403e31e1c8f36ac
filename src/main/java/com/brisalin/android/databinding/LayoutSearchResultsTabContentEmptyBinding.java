/*
 * Binds the layout_search_results_tab_content_empty layout, a NestedScrollView root holding an
 * ImageView and a TextView. The root is also exposed as layoutNewRoot. bind finds ivIcon and then
 * tvTips by id and throws with the name of the first one missing. The inflate overloads inflate
 * the root detached, optionally add it to the parent, and pass it to bind.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class LayoutSearchResultsTabContentEmptyBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Same instance as rootView; bind takes it from the root instead of finding it by id.
   */
  @NonNull
  public final NestedScrollView layoutNewRoot;

  @NonNull
  public final TextView tvTips;

  private LayoutSearchResultsTabContentEmptyBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView ivIcon, @NonNull NestedScrollView layoutNewRoot,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.layoutNewRoot = layoutNewRoot;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchResultsTabContentEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchResultsTabContentEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is set to false so the inflater returns this layout's root for bind; attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.layout_search_results_tab_content_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchResultsTabContentEmptyBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    missingId: {
      // ivIcon uses the com.vellevan.life R id while tvTips uses this module's R, so the layout must
      // use ids from both.
      id = com.vellevan.life.R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      // This cast sits between the two lookups. A missing ivIcon is reported before a wrong root
      // type, but a missing tvTips is reported only after the cast succeeds.
      NestedScrollView layoutNewRoot = (NestedScrollView) rootView;

      id = R.id.tvTips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      return new LayoutSearchResultsTabContentEmptyBinding((NestedScrollView) rootView, ivIcon,
          layoutNewRoot, tvTips);
    }
    // id here is either the com.vellevan.life ivIcon id or this module's tvTips id, whichever
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
