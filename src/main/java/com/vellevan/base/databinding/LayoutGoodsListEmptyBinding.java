/*
 * Binds layout_goods_list_empty: the root LinearLayout with the ivIcon ImageView and the
 * tvFirstText and tvSecondText TextViews beneath it. The inflate overloads build the tree and
 * defer to bind, which checks the three ids in a fixed order and throws on the first one missing,
 * so a returned binding has every field set.
 */
package com.vellevan.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vellevan.base.R;

public final class LayoutGoodsListEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvFirstText;

  @NonNull
  public final TextView tvSecondText;

  private LayoutGoodsListEmptyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull TextView tvFirstText, @NonNull TextView tvSecondText) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvFirstText = tvFirstText;
    this.tvSecondText = tvSecondText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGoodsListEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and root layout params from the file are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGoodsListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the addView below attaches on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_goods_list_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGoodsListEmptyBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out leaves id holding the first missing view.
    missingId: {
      // Order is ivIcon, tvFirstText, tvSecondText; for example, with tvFirstText and tvSecondText
      // both absent the message names tvFirstText.
      id = R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvFirstText;
      TextView tvFirstText = rootView.findViewById(id);
      if (tvFirstText == null) {
        break missingId;
      }

      id = R.id.tvSecondText;
      TextView tvSecondText = rootView.findViewById(id);
      if (tvSecondText == null) {
        break missingId;
      }

      // The root cast happens only once all three children are found.
      return new LayoutGoodsListEmptyBinding((LinearLayout) rootView, ivIcon, tvFirstText,
          tvSecondText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
