/*
 * Wraps the view_detail_tab_item layout, whose root is itself a TextView with no named children.
 * inflate parses the layout and bind casts the root, so the root is the only reference this holder
 * keeps.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class ViewDetailTabItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ViewDetailTabItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDetailTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the TextView's XML layout params are not applied, and it is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDetailTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned View is the TextView itself; the addView call below
    // throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.view_detail_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDetailTabItemBinding bind(@NonNull View rootView) {
    // There are no child IDs to report, so the only check is on rootView. A null root fails here
    // before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException.
    return new ViewDetailTabItemBinding((TextView) rootView);
  }
}
