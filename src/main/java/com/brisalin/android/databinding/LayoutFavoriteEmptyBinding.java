/*
 * Binds layout_favorite_empty, a RelativeLayout root with an icon and two text views, to fields.
 * The inflate overloads inflate the layout and pass the root to bind, which checks the three ids
 * in a fixed order and throws a NullPointerException naming the first id not found.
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

public final class LayoutFavoriteEmptyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvFirstText;

  @NonNull
  public final TextView tvTips;

  private LayoutFavoriteEmptyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivIcon,
      @NonNull TextView tvFirstText, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvFirstText = tvFirstText;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFavoriteEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFavoriteEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the root even though it is not attached here;
    // attachToParent true then adds it via addView and requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_favorite_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFavoriteEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This id comes from com.vellevan.life.R rather than this module's R, so the view must be
      // declared under that package's resources.
      id = com.vellevan.life.R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      // The text views use this module's R; findViewById compares only the int value, so ids from
      // either R class are matched the same way.
      id = R.id.tvFirstText;
      TextView tvFirstText = rootView.findViewById(id);
      if (tvFirstText == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      return new LayoutFavoriteEmptyBinding((RelativeLayout) rootView, ivIcon, tvFirstText, tvTips);
    }
    // The message uses the resource name of the id stored at the break, for example tvTips when
    // the icon and first text were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
