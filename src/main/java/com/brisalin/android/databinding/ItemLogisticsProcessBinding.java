/*
 * Binds the item_logistics_process layout, a RelativeLayout root with two text views, three image
 * views and a plain View, to typed fields. Inflation hands the tree to bind, which checks the six
 * ids in the order declared. It returns a filled binding only when all are present, and otherwise
 * throws naming the first missing one.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class ItemLogisticsProcessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final ImageView guideLineBottomIv;

  @NonNull
  public final ImageView guideLineTopIv;

  @NonNull
  public final View line;

  @NonNull
  public final ImageView spotIv;

  @NonNull
  public final TextView timeTv;

  /**
   * Stores references only; bind has already verified that each one is non-null.
   */
  private ItemLogisticsProcessBinding(@NonNull RelativeLayout rootView, @NonNull TextView contentTv,
      @NonNull ImageView guideLineBottomIv, @NonNull ImageView guideLineTopIv, @NonNull View line,
      @NonNull ImageView spotIv, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.guideLineBottomIv = guideLineBottomIv;
    this.guideLineTopIv = guideLineTopIv;
    this.line = line;
    this.spotIv = spotIv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLogisticsProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLogisticsProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for LayoutParams but not attached, so the returned view is this
    // layout's own root.
    View root = inflater.inflate(R.layout.item_logistics_process, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLogisticsProcessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content_tv;
      TextView contentTv = rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.guide_line_bottom_iv;
      ImageView guideLineBottomIv = rootView.findViewById(id);
      if (guideLineBottomIv == null) {
        break missingId;
      }

      id = R.id.guide_line_top_iv;
      ImageView guideLineTopIv = rootView.findViewById(id);
      if (guideLineTopIv == null) {
        break missingId;
      }

      // Typed as plain View, so this lookup accepts any view class carrying this id.
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.spot_iv;
      ImageView spotIv = rootView.findViewById(id);
      if (spotIv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      // The cast to RelativeLayout succeeds only if that is the layout's root element.
      return new ItemLogisticsProcessBinding((RelativeLayout) rootView, contentTv, guideLineBottomIv,
          guideLineTopIv, line, spotIv, timeTv);
    }
    // Reports the id left in place by the lookup that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
