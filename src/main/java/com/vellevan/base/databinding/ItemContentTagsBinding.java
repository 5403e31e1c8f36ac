/*
 * Binds the item_content_tags layout, a RelativeLayout root that holds a LinearLayout, a TextView
 * and an ImageView. inflate builds the tree and passes it to bind, which aliases the root and then
 * checks three child ids in order. A missing child raises NullPointerException with that child's
 * resource name. The resulting object only holds references and adds no behaviour.
 */
package com.vellevan.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vellevan.base.R;

public final class ItemContentTagsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the root view itself and equals getRoot(). It is never found by id.
   */
  @NonNull
  public final RelativeLayout layoutContentTag;

  @NonNull
  public final LinearLayout layoutTagText;

  @NonNull
  public final TextView tagBtn;

  @NonNull
  public final ImageView tagImage;

  private ItemContentTagsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutContentTag, @NonNull LinearLayout layoutTagText,
      @NonNull TextView tagBtn, @NonNull ImageView tagImage) {
    this.rootView = rootView;
    this.layoutContentTag = layoutContentTag;
    this.layoutTagText = layoutTagText;
    this.tagBtn = tagBtn;
    this.tagImage = tagImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContentTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContentTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, supplies the root's layout params only. Attaching is left to the addView
    // below.
    View root = inflater.inflate(R.layout.item_content_tags, parent, false);
    // parent must be non-null when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContentTagsBinding bind(@NonNull View rootView) {
    // The first view that cannot be found breaks out and its id is reported.
    int id;
    missingId: {
      // The cast runs before the lookups. A non-RelativeLayout root throws ClassCastException, not
      // the missing-id exception.
      RelativeLayout layoutContentTag = (RelativeLayout) rootView;

      // The order of the three lookups decides which id is named when more than one child is
      // absent.
      id = R.id.layoutTagText;
      LinearLayout layoutTagText = rootView.findViewById(id);
      if (layoutTagText == null) {
        break missingId;
      }

      id = R.id.tag_btn;
      TextView tagBtn = rootView.findViewById(id);
      if (tagBtn == null) {
        break missingId;
      }

      id = R.id.tag_image;
      ImageView tagImage = rootView.findViewById(id);
      if (tagImage == null) {
        break missingId;
      }

      return new ItemContentTagsBinding((RelativeLayout) rootView, layoutContentTag, layoutTagText,
          tagBtn, tagImage);
    }
    // id is the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
