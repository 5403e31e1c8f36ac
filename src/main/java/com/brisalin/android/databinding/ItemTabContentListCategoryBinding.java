/*
 * Binds the item_tab_content_list_category layout, whose RelativeLayout root is also exposed as
 * layoutRoot, plus one required text view. inflate leads to bind, which casts the root and looks
 * up tvPlatform. If that view is absent, bind throws with its name.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class ItemTabContentListCategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView: bind casts the root instead of searching for a child.
   */
  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final TextView tvPlatform;

  private ItemTabContentListCategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutRoot, @NonNull TextView tvPlatform) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
    this.tvPlatform = tvPlatform;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabContentListCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabContentListCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attachment happens below when requested, so the
    // new root is what gets bound.
    View root = inflater.inflate(R.layout.item_tab_content_list_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabContentListCategoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any id is assigned. If it fails, the exception is ClassCastException
      // rather than the missing-view message, so the uninitialized id is never read.
      RelativeLayout layoutRoot = (RelativeLayout) rootView;

      id = R.id.tvPlatform;
      TextView tvPlatform = rootView.findViewById(id);
      if (tvPlatform == null) {
        break missingId;
      }

      return new ItemTabContentListCategoryBinding((RelativeLayout) rootView, layoutRoot,
          tvPlatform);
    }
    // id here is always R.id.tvPlatform, because that is the only lookup that can break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
