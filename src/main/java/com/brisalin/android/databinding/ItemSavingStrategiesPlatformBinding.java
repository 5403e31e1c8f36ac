/*
 * Wraps the item_saving_strategies_platform layout, a ConstraintLayout root with one title
 * TextView. Inflate builds the tree and passes it to bind. Bind treats the root itself as
 * layoutContent and looks up the title through the shared resource class's ID. Either all views
 * are bound or an exception is thrown; no partial binding is returned.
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

public final class ItemSavingStrategiesPlatformBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final TextView tvTitle;

  private ItemSavingStrategiesPlatformBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSavingStrategiesPlatformBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSavingStrategiesPlatformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps LayoutInflater from attaching the view, so the item root is what gets bound; the
    // parent is still used for layout params.
    View root = inflater.inflate(R.layout.item_saving_strategies_platform, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSavingStrategiesPlatformBinding bind(@NonNull View rootView) {
    // The root doubles as layoutContent, so rootView and layoutContent are the same object. The
    // cast runs before the lookup, so a root of another class fails with ClassCastException first.
    ConstraintLayout layoutContent = (ConstraintLayout) rootView;

    int id;
    missingId: {
      // Uses the tvTitle ID from com.vellevan.res.R, which the layout must reference for this lookup
      // to succeed.
      id = com.vellevan.res.R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The same root is passed for both rootView and layoutContent.
      return new ItemSavingStrategiesPlatformBinding((ConstraintLayout) rootView, layoutContent,
          tvTitle);
    }
    // Only reached when tvTitle is missing from the tree. The name comes from the shared resource
    // ID held in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
