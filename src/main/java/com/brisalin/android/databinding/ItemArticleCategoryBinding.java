/*
 * Wraps the item_article_category layout, whose FrameLayout root holds a background image and a
 * category name text. inflate builds the tree and hands it to bind, which resolves both views by
 * id and returns them with the root. The public fields then stay fixed to those views for the life
 * of the instance.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class ItemArticleCategoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backgoundIv;

  @NonNull
  public final TextView categoryNameTv;

  private ItemArticleCategoryBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView backgoundIv, @NonNull TextView categoryNameTv) {
    this.rootView = rootView;
    this.backgoundIv = backgoundIv;
    this.categoryNameTv = categoryNameTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so parent only supplies layout parameters. Attaching happens below only
    // on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_article_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleCategoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Views are checked in order, background image then name. If both are missing, the break at
    // the first check means only backgound_iv is reported.
    missingId: {
      id = R.id.backgound_iv;
      ImageView backgoundIv = rootView.findViewById(id);
      if (backgoundIv == null) {
        break missingId;
      }

      id = R.id.category_name_tv;
      TextView categoryNameTv = rootView.findViewById(id);
      if (categoryNameTv == null) {
        break missingId;
      }

      return new ItemArticleCategoryBinding((FrameLayout) rootView, backgoundIv, categoryNameTv);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
