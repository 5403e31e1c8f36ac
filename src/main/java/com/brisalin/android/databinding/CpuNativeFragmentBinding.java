/*
 * Binds the cpu_native_fragment layout, a LinearLayout root that contains a single
 * RefreshAndLoadMoreView. inflate builds the tree and bind resolves that one child by id. If the
 * child is absent, bind throws a NullPointerException carrying its resource name.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.brisalin.android.activity.advert.bd.native_render.view.RefreshAndLoadMoreView;

public final class CpuNativeFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Never null once constructed, because bind refuses to build an instance without it.
   */
  @NonNull
  public final RefreshAndLoadMoreView refreshAndLoadMoreView;

  private CpuNativeFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RefreshAndLoadMoreView refreshAndLoadMoreView) {
    this.rootView = rootView;
    this.refreshAndLoadMoreView = refreshAndLoadMoreView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CpuNativeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against the parent for LayoutParams without attaching. The view is added only when
   * attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static CpuNativeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cpu_native_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CpuNativeFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.refreshAndLoadMoreView;
      RefreshAndLoadMoreView refreshAndLoadMoreView = rootView.findViewById(id);
      if (refreshAndLoadMoreView == null) {
        break missingId;
      }

      // The root cast runs only after the lookup succeeds, so a missing child is reported before a
      // wrong root type raises ClassCastException.
      return new CpuNativeFragmentBinding((LinearLayout) rootView, refreshAndLoadMoreView);
    }
    // Reached only when refreshAndLoadMoreView is missing, so id is always that view's id here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
