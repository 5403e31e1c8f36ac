/*
 * Binds the views of R.layout.fragment_home_content to typed final fields. The inflate overloads
 * inflate that layout and delegate to bind. bind finds the eight child views by id and throws,
 * naming the first absent id, as soon as a lookup returns null. Two lookups use ids from R classes
 * of other packages rather than com.brisalin.android.R.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.brisalin.android.R;

public final class FragmentHomeContentBinding implements ViewBinding {
  /**
   * Root view, returned by getRoot() as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivToTop;

  @NonNull
  public final NestedScrollView layoutError;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final EasyRecyclerView rvContent;

  @NonNull
  public final RecyclerView rvPlatform;

  @NonNull
  public final TextView tvReload;

  @NonNull
  public final TextView tvTips;

  private FragmentHomeContentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
      @NonNull ImageView ivToTop, @NonNull NestedScrollView layoutError,
      @NonNull RecyclerView rvCategory, @NonNull EasyRecyclerView rvContent,
      @NonNull RecyclerView rvPlatform, @NonNull TextView tvReload, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivToTop = ivToTop;
    this.layoutError = layoutError;
    this.rvCategory = rvCategory;
    this.rvContent = rvContent;
    this.rvPlatform = rvPlatform;
    this.tvReload = tvReload;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added to parent only when attachToParent is true, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeContentBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still holds the id whose lookup returned
    // null.
    int id;
    missingId: {
      // ivIcon's id comes from com.vellevan.life.R rather than this app's R; findViewById still
      // searches this root and its descendants for it.
      id = com.vellevan.life.R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivToTop;
      ImageView ivToTop = rootView.findViewById(id);
      if (ivToTop == null) {
        break missingId;
      }

      id = R.id.layoutError;
      NestedScrollView layoutError = rootView.findViewById(id);
      if (layoutError == null) {
        break missingId;
      }

      id = R.id.rvCategory;
      RecyclerView rvCategory = rootView.findViewById(id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.rvContent;
      EasyRecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.rvPlatform;
      RecyclerView rvPlatform = rootView.findViewById(id);
      if (rvPlatform == null) {
        break missingId;
      }

      // tvReload's id is likewise taken from another package's R class.
      id = com.jd.jdsdk.R.id.tvReload;
      TextView tvReload = rootView.findViewById(id);
      if (tvReload == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups succeed; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new FragmentHomeContentBinding((ConstraintLayout) rootView, ivIcon, ivToTop,
          layoutError, rvCategory, rvContent, rvPlatform, tvReload, tvTips);
    }
    // Reached only through a break; resolves the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
