/*
 * Binds a title row made of a background image, a divider view and a title text under a
 * LinearLayout root. bind resolves the three IDs in order, each from a different R class: the
 * app's, an external library's, and a shared resource module's. A view missing under any of them
 * stops the lookups and raises a NullPointerException naming that ID. Otherwise the three views go
 * into final fields through the private constructor.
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

public final class ItemFeastingFunTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBgColor;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvTitle;

  private ItemFeastingFunTitleBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBgColor,
      @NonNull View line, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBgColor = ivBgColor;
    this.line = line;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeastingFunTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeastingFunTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_feasting_fun_title, parent, false);
    // Passing true with a null parent fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeastingFunTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Written with the fully qualified app R class, which is the same class as the imported R.
      id = com.brisalin.android.R.id.ivBgColor;
      ImageView ivBgColor = rootView.findViewById(id);
      if (ivBgColor == null) {
        break missingId;
      }

      // line is resolved through an external library's R class, so the divider must use that
      // library's line ID. It is kept as a plain View, so any view type is accepted.
      id = com.bytedance.gromore.R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      // tvTitle comes from com.vellevan.res.R, the same ID module used by other bindings here.
      id = com.vellevan.res.R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemFeastingFunTitleBinding((LinearLayout) rootView, ivBgColor, line, tvTitle);
    }
    // id holds whichever of the three IDs failed. For example, it holds the divider's ID if
    // ivBgColor was found but line was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
