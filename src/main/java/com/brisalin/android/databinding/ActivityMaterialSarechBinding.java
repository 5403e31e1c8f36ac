/*
 * Connects the activity_material_sarech layout, rooted in a RelativeLayout, to a FrameLayout, a
 * SimpleTabView and a nested LayoutSearchTopBinding built from the view with id search_view. bind
 * resolves content, then search_view and its nested binding, then simple_tab. It throws naming the
 * first id it cannot find.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.brisalin.android.view.SimpleTabView;

public final class ActivityMaterialSarechBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout content;

  /**
   * Holds the binding that LayoutSearchTopBinding.bind produced for the search_view subtree, not
   * the view itself.
   */
  @NonNull
  public final LayoutSearchTopBinding searchView;

  @NonNull
  public final SimpleTabView simpleTab;

  private ActivityMaterialSarechBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout content, @NonNull LayoutSearchTopBinding searchView,
      @NonNull SimpleTabView simpleTab) {
    this.rootView = rootView;
    this.content = content;
    this.searchView = searchView;
    this.simpleTab = simpleTab;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaterialSarechBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaterialSarechBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_material_sarech, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaterialSarechBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.content;
      FrameLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.search_view;
      // Looked up as plain View; its whole subtree is passed to LayoutSearchTopBinding.bind.
      View searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }
      // Runs before simple_tab is checked, so the nested bind is called even if simple_tab later
      // turns out to be missing.
      LayoutSearchTopBinding binding_searchView = LayoutSearchTopBinding.bind(searchView);

      id = R.id.simple_tab;
      SimpleTabView simpleTab = rootView.findViewById(id);
      if (simpleTab == null) {
        break missingId;
      }

      // Passes the nested binding, not the raw search_view, into the constructor; the root cast
      // needs a RelativeLayout on top.
      return new ActivityMaterialSarechBinding((RelativeLayout) rootView, content,
          binding_searchView, simpleTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
