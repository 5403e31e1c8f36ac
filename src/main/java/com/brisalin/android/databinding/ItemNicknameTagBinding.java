/*
 * Binds the item_nickname_tag layout, whose root is a LinearLayout holding one TextView found by
 * ID. layoutContentTag is not looked up: bind reuses the root for it, so it and getRoot() return
 * the same view.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class ItemNicknameTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutContentTag;

  @NonNull
  public final TextView tagBtn;

  private ItemNicknameTagBinding(@NonNull LinearLayout rootView,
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
  public static ItemNicknameTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNicknameTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the returned view is the layout root; attaching, if asked,
    // happens through addView with a parent that must then be non-null.
    View root = inflater.inflate(R.layout.item_nickname_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNicknameTagBinding bind(@NonNull View rootView) {
    // The root is cast before the labeled block, so a root that is not a LinearLayout throws
    // ClassCastException before tag_btn is searched.
    LinearLayout layoutContentTag = (LinearLayout) rootView;

    int id;
    missingId: {
      // Only one required view; if tag_btn is absent, the break leaves id set to R.id.tag_btn and
      // the exception below names it.
      id = R.id.tag_btn;
      TextView tagBtn = (TextView) rootView.findViewById(id);
      if (tagBtn == null) {
        break missingId;
      }

      return new ItemNicknameTagBinding((LinearLayout) rootView, layoutContentTag, tagBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
