/*
 * Binds the item_channel layout, a LinearLayout holding a tab title TextView and a
 * CustomRecyclerView. inflate builds the tree, and bind resolves both children by id into public
 * final fields; getRoot returns the root.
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
import com.brisalin.android.view.recyclerview.CustomRecyclerView;

public final class ItemChannelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set once at bind time; the binding only keeps this reference and does nothing to configure the
   * list.
   */
  @NonNull
  public final CustomRecyclerView itemRecyclerView;

  @NonNull
  public final TextView tabTitleTv;

  private ItemChannelBinding(@NonNull LinearLayout rootView,
      @NonNull CustomRecyclerView itemRecyclerView, @NonNull TextView tabTitleTv) {
    this.rootView = rootView;
    this.itemRecyclerView = itemRecyclerView;
    this.tabTitleTv = tabTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, so parent only supplies layout parameters. addView attaches afterward
    // only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChannelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The recycler view is checked before the title, so a layout missing both reports the id of
    // itemRecyclerView.
    missingId: {
      id = R.id.itemRecyclerView;
      CustomRecyclerView itemRecyclerView = rootView.findViewById(id);
      if (itemRecyclerView == null) {
        break missingId;
      }

      id = R.id.tab_title_tv;
      TextView tabTitleTv = rootView.findViewById(id);
      if (tabTitleTv == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a different root type throws ClassCastException.
      return new ItemChannelBinding((LinearLayout) rootView, itemRecyclerView, tabTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
