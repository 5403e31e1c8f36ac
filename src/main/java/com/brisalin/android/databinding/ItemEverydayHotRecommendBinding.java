/*
 * Binds item_everyday_hot_recommend, a RelativeLayout row with a rounded image, a price text and a
 * title text. It uses the same pattern as the other bindings: inflate detached, optionally add to
 * the parent, then resolve each view and throw for the first missing id. Its ids come from two
 * resource classes, this module's R and com.vellevan.res.R.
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
import com.vellevan.base.view.RoundImageView;

public final class ItemEverydayHotRecommendBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the root itself rather than to a child view.
   */
  @NonNull
  public final RelativeLayout itemView;

  @NonNull
  public final RoundImageView ivImage;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  private ItemEverydayHotRecommendBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemView, @NonNull RoundImageView ivImage, @NonNull TextView tvPrice,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.ivImage = ivImage;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEverydayHotRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEverydayHotRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below; with attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_everyday_hot_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEverydayHotRecommendBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the error.
    int id;
    missingId: {
      // Taken from the root before any lookup. id is not yet set here, but every break below comes
      // after an assignment to id, so the throw always has a value to name.
      RelativeLayout itemView = (RelativeLayout) rootView;

      // RoundImageView comes from com.vellevan.base. The view with id iv_image must be that class,
      // or the assignment cast fails with ClassCastException.
      id = R.id.iv_image;
      RoundImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // tvTitle's id comes from com.vellevan.res.R, not from this module's R, so that resource must
      // hold the id that the layout uses.
      id = com.vellevan.res.R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast again here, and it is the same object as itemView.
      return new ItemEverydayHotRecommendBinding((RelativeLayout) rootView, itemView, ivImage,
          tvPrice, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
