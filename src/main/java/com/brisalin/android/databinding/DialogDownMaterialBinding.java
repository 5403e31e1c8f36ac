/*
 * Wraps the dialog_down_material layout, binding its LinearLayout root, the contentView container,
 * the close icon and the share and title texts. The inflate overloads inflate the layout and pass
 * the root to bind, which fills the fields or throws, naming the first missing ID.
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

public final class DialogDownMaterialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTiitle;

  private DialogDownMaterialBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentView, @NonNull ImageView ivClose,
      @NonNull LinearLayout llContainer, @NonNull TextView tvShare, @NonNull TextView tvTiitle) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.ivClose = ivClose;
    this.llContainer = llContainer;
    this.tvShare = tvShare;
    this.tvTiitle = tvTiitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDownMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDownMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply layout params without attaching.
    // Attaching happens below only when asked, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_down_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDownMaterialBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first null breaks out with id still naming that view.
    // The code after the block turns that ID into the exception message.
    missingId: {
      id = R.id.contentView;
      LinearLayout contentView = rootView.findViewById(id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // llContainer is the root itself rather than a looked-up child, so llContainer and getRoot()
      // refer to one LinearLayout. A root of another type throws ClassCastException here.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.tvShare;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tvTiitle;
      TextView tvTiitle = rootView.findViewById(id);
      if (tvTiitle == null) {
        break missingId;
      }

      return new DialogDownMaterialBinding((LinearLayout) rootView, contentView, ivClose,
          llContainer, tvShare, tvTiitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
