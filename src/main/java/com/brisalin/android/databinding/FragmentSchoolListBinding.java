/*
 * Inflates the fragment_school_list layout, whose top view is itself an EmptyView, and exposes
 * that root plus four id-tagged descendants as final fields. The inflate overloads hand the
 * inflated view to bind. bind casts the root, looks up each descendant by id, and either
 * constructs the binding or throws with the first missing id's resource name.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.brisalin.android.R;
import com.brisalin.android.view.EmptyView;

public final class FragmentSchoolListBinding implements ViewBinding {
  /**
   * rootView and emptyView always hold the same object, since bind passes the cast root for both.
   */
  @NonNull
  private final EmptyView rootView;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final ImageView materialIv;

  @NonNull
  public final EasyRecyclerView recyclerView;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final RelativeLayout searchRl;

  private FragmentSchoolListBinding(@NonNull EmptyView rootView, @NonNull EmptyView emptyView,
      @NonNull ImageView materialIv, @NonNull EasyRecyclerView recyclerView,
      @NonNull ImageView searchIcon, @NonNull RelativeLayout searchRl) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.materialIv = materialIv;
    this.recyclerView = recyclerView;
    this.searchIcon = searchIcon;
    this.searchRl = searchRl;
  }

  @Override
  @NonNull
  public EmptyView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSchoolListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent-derived LayoutParams at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSchoolListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps inflate returning the layout root, which bind needs as its argument; attaching
    // is left to addView.
    View root = inflater.inflate(R.layout.fragment_school_list, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSchoolListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of another type fails with
      // ClassCastException rather than the missing-id message.
      EmptyView emptyView = (EmptyView) rootView;

      // The order of these checks decides which id the exception names when several are absent.
      id = R.id.material_iv;
      ImageView materialIv = rootView.findViewById(id);
      if (materialIv == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      EasyRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_icon;
      ImageView searchIcon = rootView.findViewById(id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.search_rl;
      RelativeLayout searchRl = rootView.findViewById(id);
      if (searchRl == null) {
        break missingId;
      }

      return new FragmentSchoolListBinding((EmptyView) rootView, emptyView, materialIv,
          recyclerView, searchIcon, searchRl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
