/*
 * Binds activity_refuel_address, whose LinearLayout root holds an included title layout wrapped as
 * a LayoutTitleBaseBinding, a RecyclerView, a SideBar and a plain View. inflate and bind share one
 * path: inflate produces the view tree, and bind resolves each child by id and nests a second
 * binding for the include. Any absent id stops construction with a NullPointerException that names
 * it.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.brisalin.android.view.sidebar.SideBar;

public final class ActivityRefuelAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding built from the view at id layout, not the view itself.
   */
  @NonNull
  public final LayoutTitleBaseBinding layout;

  @NonNull
  public final RecyclerView rvAddress;

  @NonNull
  public final SideBar sidebar;

  @NonNull
  public final View viewLine;

  private ActivityRefuelAddressBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleBaseBinding layout, @NonNull RecyclerView rvAddress,
      @NonNull SideBar sidebar, @NonNull View viewLine) {
    this.rootView = rootView;
    this.layout = layout;
    this.rvAddress = rvAddress;
    this.sidebar = sidebar;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRefuelAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefuelAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_refuel_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRefuelAddressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout;
      View layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }
      // The include's root is found by the include's id. Its own binding is then built by
      // LayoutTitleBaseBinding.bind, so any failure thrown by that call happens before rvAddress
      // is looked up.
      LayoutTitleBaseBinding binding_layout = LayoutTitleBaseBinding.bind(layout);

      id = R.id.rvAddress;
      RecyclerView rvAddress = rootView.findViewById(id);
      if (rvAddress == null) {
        break missingId;
      }

      id = R.id.sidebar;
      SideBar sidebar = rootView.findViewById(id);
      if (sidebar == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Casting to LinearLayout requires the layout's top view to be that type or a subclass;
      // otherwise ClassCastException is thrown after all lookups succeed.
      return new ActivityRefuelAddressBinding((LinearLayout) rootView, binding_layout, rvAddress,
          sidebar, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
