/*
 * Binds the item_dialog_select_sku_list layout: a LinearLayout root holding a RecyclerView, a
 * BaseTagView, a title TextView and a plain View. bind looks up rvList through the app's R and the
 * other three IDs through module R classes, in field order. It stops at the first absent view with
 * a NullPointerException that names it. Both inflate overloads end in bind, so they fail the same
 * way.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.vellevan.base.view.BaseTagView;

public final class ItemDialogSelectSkuListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final BaseTagView tagList;

  @NonNull
  public final TextView tvTitle;

  /**
   * This field is typed only as View, so callers get no subclass-specific methods on it without a
   * cast.
   */
  @NonNull
  public final View viewBottom;

  private ItemDialogSelectSkuListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvList, @NonNull BaseTagView tagList, @NonNull TextView tvTitle,
      @NonNull View viewBottom) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.tagList = tagList;
    this.tvTitle = tvTitle;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogSelectSkuListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogSelectSkuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when attachToParent is true. addView below does the
    // attaching, and it runs before bind checks any views.
    View root = inflater.inflate(R.layout.item_dialog_select_sku_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogSelectSkuListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds the missing view's ID.
    int id;
    missingId: {
      id = R.id.rvList;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      // tagList and viewBottom resolve through com.vellevan.life R, and tvTitle through com.vellevan.res
      // R. Changing any of those modules' IDs breaks the lookup here.
      id = com.vellevan.life.R.id.tagList;
      BaseTagView tagList = rootView.findViewById(id);
      if (tagList == null) {
        break missingId;
      }

      id = com.vellevan.res.R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = com.vellevan.life.R.id.viewBottom;
      View viewBottom = rootView.findViewById(id);
      if (viewBottom == null) {
        break missingId;
      }

      // Every argument is non-null here, because each lookup above breaks out on null. The only
      // failure left is the cast, if the root is not a LinearLayout.
      return new ItemDialogSelectSkuListBinding((LinearLayout) rootView, rvList, tagList, tvTitle,
          viewBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
