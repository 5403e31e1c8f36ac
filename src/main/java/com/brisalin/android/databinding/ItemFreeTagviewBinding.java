/*
 * Wraps the item_free_tagview layout, whose only view is a Button that serves as both the root and
 * tagBtn. inflate creates that Button and bind wraps an existing one, with no child lookups
 * needed.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class ItemFreeTagviewBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  @NonNull
  public final Button tagBtn;

  private ItemFreeTagviewBinding(@NonNull Button rootView, @NonNull Button tagBtn) {
    this.rootView = rootView;
    this.tagBtn = tagBtn;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFreeTagviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFreeTagviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_free_tagview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFreeTagviewBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView" instead of later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tagBtn and the root are the same Button. A root of any other class throws
    // ClassCastException.
    Button tagBtn = (Button) rootView;

    return new ItemFreeTagviewBinding((Button) rootView, tagBtn);
  }
}
