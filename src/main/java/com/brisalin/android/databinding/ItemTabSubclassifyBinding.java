/*
 * Binds the item_tab_subclassify layout, a LinearLayout root with one image view and one text
 * view. The inflate overloads inflate the layout and pass the root to bind. bind finds
 * iv_sub_classfiy, then tv_sub_classfiy, and throws naming the first one missing. With both
 * present, it returns a holder whose final fields stay tied to that tree.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class ItemTabSubclassifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSubClassfiy;

  @NonNull
  public final TextView tvSubClassfiy;

  private ItemTabSubclassifyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSubClassfiy, @NonNull TextView tvSubClassfiy) {
    this.rootView = rootView;
    this.ivSubClassfiy = ivSubClassfiy;
    this.tvSubClassfiy = tvSubClassfiy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabSubclassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabSubclassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params. The inflater returns the root, which is added below
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_tab_subclassify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabSubclassifyBinding bind(@NonNull View rootView) {
    int id;
    // A break from either lookup skips the constructor, so no binding ever exists with a null
    // field.
    missingId: {
      id = R.id.iv_sub_classfiy;
      ImageView ivSubClassfiy = rootView.findViewById(id);
      if (ivSubClassfiy == null) {
        break missingId;
      }

      id = R.id.tv_sub_classfiy;
      TextView tvSubClassfiy = rootView.findViewById(id);
      if (tvSubClassfiy == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ItemTabSubclassifyBinding((LinearLayout) rootView, ivSubClassfiy, tvSubClassfiy);
    }
    // id holds whichever of the two ids was being looked up when the break happened.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
