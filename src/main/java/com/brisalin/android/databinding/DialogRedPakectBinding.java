/*
 * Maps the two image views of the dialog_red_pakect layout, a close image and a pop-up image, to
 * typed fields under a RelativeLayout root. inflate loads the layout and bind checks both views
 * before building the object.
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

public final class DialogRedPakectBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout, so the layout must start with one.
   */
  @NonNull private final RelativeLayout rootView;

  @NonNull public final ImageView exitIv;

  @NonNull public final ImageView ivPopImage;

  private DialogRedPakectBinding(@NonNull RelativeLayout rootView, @NonNull ImageView exitIv,
      @NonNull ImageView ivPopImage) {
    this.rootView = rootView;
    this.exitIv = exitIv;
    this.ivPopImage = ivPopImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRedPakectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRedPakectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching waits for the flag check so the returned
    // view is the root.
    View root = inflater.inflate(R.layout.dialog_red_pakect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRedPakectBinding bind(@NonNull View rootView) {
    int id;
    // If exitIv is missing, the break happens before ivPopImage is looked up, so the message names
    // only the first of the two.
    missingId: {
      // The layout ID uses snake_case, but the field is named in camelCase as exitIv; the lookup
      // depends only on the ID.
      id = R.id.exit_iv;
      ImageView exitIv = rootView.findViewById(id);
      if (exitIv == null) {
        break missingId;
      }

      id = R.id.ivPopImage;
      ImageView ivPopImage = rootView.findViewById(id);
      if (ivPopImage == null) {
        break missingId;
      }

      return new DialogRedPakectBinding((RelativeLayout) rootView, exitIv, ivPopImage);
    }
    // id holds the ID of the failed lookup, so the exception text names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
