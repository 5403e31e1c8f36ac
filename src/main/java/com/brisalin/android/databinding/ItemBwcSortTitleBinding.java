/*
 * Binds the item_bwc_sort_title layout: inflate creates a ConstraintLayout tree, and bind finds
 * one TextView in it, keeping it in tvTitle with the root.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class ItemBwcSortTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTitle;

  private ItemBwcSortTitleBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBwcSortTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBwcSortTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view. addView below does so only when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_bwc_sort_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBwcSortTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This id comes from com.vellevan.res.R rather than the app's own R, so the layout must use that
      // module's tvTitle id.
      id = com.vellevan.res.R.id.tvTitle;
      // findViewById matches by numeric id, so only a view declared with exactly that resource id
      // is found.
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root of another type fails this cast with ClassCastException.
      return new ItemBwcSortTitleBinding((ConstraintLayout) rootView, tvTitle);
    }
    // getResourceName resolves the id through the root's Resources, giving the package-qualified
    // name of the missing view in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
