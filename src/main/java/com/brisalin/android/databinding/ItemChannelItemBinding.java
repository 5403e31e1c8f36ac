/*
 * Binds the item_channel_item layout, a LinearLayout with an icon ImageView and an icon name
 * TextView. inflate builds the tree and passes its root to bind, which finds both views and stores
 * them with the root in a new instance.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class ItemChannelItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final TextView iconNameTv;

  private ItemChannelItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconIv,
      @NonNull TextView iconNameTv) {
    this.rootView = rootView;
    this.iconIv = iconIv;
    this.iconNameTv = iconNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChannelItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attaching, so the view comes back detached for the caller to
    // add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChannelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, and attaching is left to addView below. addView needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_channel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChannelItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out with id holding that view's id. For example, a missing
    // icon_name_tv leaves id at R.id.icon_name_tv.
    missingId: {
      id = R.id.icon_iv;
      ImageView iconIv = rootView.findViewById(id);
      if (iconIv == null) {
        break missingId;
      }

      id = R.id.icon_name_tv;
      TextView iconNameTv = rootView.findViewById(id);
      if (iconNameTv == null) {
        break missingId;
      }

      return new ItemChannelItemBinding((LinearLayout) rootView, iconIv, iconNameTv);
    }
    // The message carries the resource name of the first missing view rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
