/*
 * Binds the item_broadcast_header layout, a RelativeLayout holding a Banner from com.youth.banner
 * and a TextView. inflate builds the tree, and bind finds both views by id and returns them with
 * the root in a new instance.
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
import com.youth.banner.Banner;

public final class ItemBroadcastHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView tvBroadCastIndex;

  private ItemBroadcastHeaderBinding(@NonNull RelativeLayout rootView, @NonNull Banner banner,
      @NonNull TextView tvBroadCastIndex) {
    this.rootView = rootView;
    this.banner = banner;
    this.tvBroadCastIndex = tvBroadCastIndex;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBroadcastHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBroadcastHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so parent only contributes layout parameters. addView attaches only on
    // request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_broadcast_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBroadcastHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The Banner is looked up first, so if both views are missing the message names banner, not
    // tvBroadCastIndex.
    missingId: {
      id = R.id.banner;
      // Assigning the lookup to Banner casts it, so a view with this id of another class throws
      // ClassCastException.
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.tvBroadCastIndex;
      TextView tvBroadCastIndex = rootView.findViewById(id);
      if (tvBroadCastIndex == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout for this cast to succeed.
      return new ItemBroadcastHeaderBinding((RelativeLayout) rootView, banner, tvBroadCastIndex);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
