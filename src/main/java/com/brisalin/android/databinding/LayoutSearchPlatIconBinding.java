/*
 * Binds the layout_search_plat_icon layout by inflating it straight into a caller-supplied parent
 * and then binding that parent. The root is therefore the parent itself rather than a view created
 * here. Only an ImageView and a TextView are resolved, and the root is kept as a plain View with
 * no cast.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class LayoutSearchPlatIconBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvText;

  private LayoutSearchPlatIconBinding(@NonNull View rootView, @NonNull ImageView ivIcon,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchPlatIconBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A non-null parent is required because the inflated children are added directly to it and it
    // becomes the binding's root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_search_plat_icon, parent);
    // Because the parent is bound rather than an inflated child, ivIcon and tvText are searched
    // across all of the parent's descendants.
    return bind(parent);
  }

  @NonNull
  public static LayoutSearchPlatIconBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This id comes from com.vellevan.life.R, not this package's R.
      id = com.vellevan.life.R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      return new LayoutSearchPlatIconBinding(rootView, ivIcon, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
