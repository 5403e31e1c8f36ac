/*
 * Binds the find-material item. It has the same image, root-as-itemView and video-pay icon as the
 * find-item binding, but no price text. bind resolves img and video_pay_iv and uses the
 * RelativeLayout root itself as itemView. It throws a NullPointerException naming the first ID it
 * cannot find.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class ItemFindMaterItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final RelativeLayout itemView;

  @NonNull
  public final ImageView videoPayIv;

  private ItemFindMaterItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img,
      @NonNull RelativeLayout itemView, @NonNull ImageView videoPayIv) {
    this.rootView = rootView;
    this.img = img;
    this.itemView = itemView;
    this.videoPayIv = videoPayIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFindMaterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFindMaterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated root as the value bound below.
    View root = inflater.inflate(R.layout.item_find_mater_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFindMaterItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      // itemView is the root cast directly, not a child lookup. It therefore needs no ID in the
      // layout, and id is left at img's ID.
      RelativeLayout itemView = (RelativeLayout) rootView;

      id = R.id.video_pay_iv;
      ImageView videoPayIv = rootView.findViewById(id);
      if (videoPayIv == null) {
        break missingId;
      }

      // rootView and itemView end up as one instance, so getRoot and itemView return the same
      // object.
      return new ItemFindMaterItemBinding((RelativeLayout) rootView, img, itemView, videoPayIv);
    }
    // Only img or video_pay_iv can be reported. Since img is checked first, a layout missing both
    // names img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
