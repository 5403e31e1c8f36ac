/*
 * Binds the layout_bottom_bubble_tip layout: a RelativeLayout root holding an icon, a right-arrow
 * container, the tip text and a close image. The inflate overloads build the tree and pass it to
 * bind, which looks up the four children in order and casts the root last. A missing child ends in
 * a NullPointerException naming the first id not found. The icon's id comes from another module's
 * R class; the other three use the app's R.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

/**
 * 底部气泡提示
 */
public final class LayoutBottomBubbleTipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout layoutRightArrow;

  /**
   * 提示内容
   */
  @NonNull
  public final TextView tvTipsContent;

  /**
   * Held as an ImageView, so the close control in the layout must be an ImageView or a subclass,
   * or bind throws ClassCastException.
   */
  @NonNull
  public final ImageView vClose;

  private LayoutBottomBubbleTipBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivIcon,
      @NonNull LinearLayout layoutRightArrow, @NonNull TextView tvTipsContent,
      @NonNull ImageView vClose) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.layoutRightArrow = layoutRightArrow;
    this.tvTipsContent = tvTipsContent;
    this.vClose = vClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomBubbleTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no LayoutParams from inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomBubbleTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind receives the RelativeLayout root; a true attachToParent requires
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_bottom_bubble_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomBubbleTipBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, leaves the block with its id.
    int id;
    missingId: {
      // This id comes from com.vellevan.life.R, not the app's R, so the layout must use that module's
      // id for the icon.
      id = com.vellevan.life.R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      // Lookups run icon, arrow, text, close, so if several views are missing the exception names
      // the earliest, for example layoutRightArrow when both it and vClose are absent.
      id = R.id.layoutRightArrow;
      LinearLayout layoutRightArrow = rootView.findViewById(id);
      if (layoutRightArrow == null) {
        break missingId;
      }

      id = R.id.tvTipsContent;
      TextView tvTipsContent = rootView.findViewById(id);
      if (tvTipsContent == null) {
        break missingId;
      }

      id = R.id.vClose;
      ImageView vClose = rootView.findViewById(id);
      if (vClose == null) {
        break missingId;
      }

      // Cast only after all four lookups succeed, so a missing child is reported before a root
      // that is not a RelativeLayout.
      return new LayoutBottomBubbleTipBinding((RelativeLayout) rootView, ivIcon, layoutRightArrow,
          tvTipsContent, vClose);
    }
    // id holds whichever of the four lookups failed first, expanded here to its full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
