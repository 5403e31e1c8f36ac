/*
 * Binds the item_home_icon_page layout: a LinearLayout root with an icon and two text views.
 * inflate passes the built root to bind, which finds ivIcon, tvSuTitle and tvTitle in that order
 * and returns an instance only when all three exist.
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

public final class ItemHomeIconPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvSuTitle;

  @NonNull
  public final TextView tvTitle;

  private ItemHomeIconPageBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull TextView tvSuTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvSuTitle = tvSuTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeIconPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeIconPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the item's own root; with attachToParent true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.item_home_icon_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeIconPageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Example: with ivIcon present but tvSuTitle absent, id is R.id.tvSuTitle when the block is
    // left, and that name is reported without tvTitle ever being checked.
    missingId: {
      // ivIcon takes its id from com.vellevan.life.R and tvTitle from com.vellevan.res.R. The layout must
      // use those shared ids.
      id = com.vellevan.life.R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvSuTitle;
      TextView tvSuTitle = rootView.findViewById(id);
      if (tvSuTitle == null) {
        break missingId;
      }

      id = com.vellevan.res.R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemHomeIconPageBinding((LinearLayout) rootView, ivIcon, tvSuTitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
