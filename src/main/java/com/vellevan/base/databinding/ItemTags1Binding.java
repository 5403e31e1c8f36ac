/*
 * Binds the item_tags_1 layout, whose root is a LinearLayout containing a TextView with id
 * tag_btn, to typed fields. inflate creates the tree and defers to bind, which throws a
 * NullPointerException if that TextView is missing.
 */
package com.vellevan.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vellevan.base.R;

/**
 * <p>
 *     ...为每一个layout里面的view创建绑定关系，并关联到viewBinding上，实现识别和赋值功能
 * </p>
 */
public final class ItemTags1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutContentTag;

  @NonNull
  public final TextView tagBtn;

  private ItemTags1Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutContentTag, @NonNull TextView tagBtn) {
    this.rootView = rootView;
    this.layoutContentTag = layoutContentTag;
    this.tagBtn = tagBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTags1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTags1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens after inflation, so bind receives this layout's root; a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_tags_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTags1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as layoutContentTag, so both fields hold the same LinearLayout; a root of
      // any other class throws ClassCastException.
      LinearLayout layoutContentTag = (LinearLayout) rootView;

      id = R.id.tag_btn;
      TextView tagBtn = rootView.findViewById(id);
      if (tagBtn == null) {
        break missingId;
      }

      return new ItemTags1Binding((LinearLayout) rootView, layoutContentTag, tagBtn);
    }
    // Reachable only when tag_btn is missing, since that is the one lookup that can break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
