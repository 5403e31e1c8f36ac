/*
 * Wraps the item_saving_strategies_category layout, a RelativeLayout root with one title TextView.
 * Inflate builds the tree and passes it to bind. Bind uses the root as layoutRoot and requires the
 * title child, taking its ID from the shared resource class rather than the app's own R. If the
 * title is absent, bind throws with the resource name instead of returning a partial binding.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class ItemSavingStrategiesCategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final TextView tvTitle;

  private ItemSavingStrategiesCategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutRoot, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSavingStrategiesCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSavingStrategiesCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so that the item root is returned; the parent only
    // supplies layout params, and addView does the attaching afterwards.
    View root = inflater.inflate(R.layout.item_saving_strategies_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSavingStrategiesCategoryBinding bind(@NonNull View rootView) {
    // layoutRoot and rootView are the same RelativeLayout. The cast happens before the lookup, so
    // a root of another class fails with ClassCastException rather than the missing-view message.
    RelativeLayout layoutRoot = (RelativeLayout) rootView;

    int id;
    missingId: {
      // The ID is taken from com.vellevan.res.R, so the layout must use that shared resource's tvTitle
      // rather than a local one.
      id = com.vellevan.res.R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is passed twice, once for rootView and once for layoutRoot, so getRoot() and
      // layoutRoot are the same object.
      return new ItemSavingStrategiesCategoryBinding((RelativeLayout) rootView, layoutRoot,
          tvTitle);
    }
    // Reached only when the title lookup finds nothing. id still holds the shared tvTitle ID at
    // that point, so the message reports that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
