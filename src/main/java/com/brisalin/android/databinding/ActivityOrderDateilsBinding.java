package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.brisalin.android.view.EmptyView;

public final class ActivityOrderDateilsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EmptyView emptyView;

  /**
   * A nested binding rather than a View, so the included layout's views are reached through this
   * field.
   */
  @NonNull
  public final LayoutTitleBaseBinding include;

  private ActivityOrderDateilsBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyView emptyView, @NonNull LayoutTitleBaseBinding include) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.include = include;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDateilsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDateilsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation means a caller asking to attach must pass a non-null parent, or addView
    // below throws.
    View root = inflater.inflate(R.layout.activity_order_dateils, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDateilsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.empty_view;
      EmptyView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.include;
      // Only the include's root is checked here. It is looked up as a plain View and then passed
      // to LayoutTitleBaseBinding.bind to build the nested binding.
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      LayoutTitleBaseBinding binding_include = LayoutTitleBaseBinding.bind(include);

      // Reached only when both lookups succeeded; the root is cast to RelativeLayout without a
      // type check.
      return new ActivityOrderDateilsBinding((RelativeLayout) rootView, emptyView,
          binding_include);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
