/*
 * Binds square_item_view to a holder with its content and hint TextViews, its icon ImageView and
 * its LinearLayout root. inflate delegates to bind, which looks up the three children in order. It
 * stops at the first missing one and reports its resource name in a NullPointerException. The view
 * field and the root are the same object, so changes through either affect the one layout.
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

public final class SquareItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView hintTv;

  @NonNull
  public final ImageView iconImg;

  @NonNull
  public final LinearLayout view;

  private SquareItemViewBinding(@NonNull LinearLayout rootView, @NonNull TextView contentTv,
      @NonNull TextView hintTv, @NonNull ImageView iconImg, @NonNull LinearLayout view) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.hintTv = hintTv;
    this.iconImg = iconImg;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SquareItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SquareItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params. Attaching happens through addView when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.square_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SquareItemViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.content_tv;
      TextView contentTv = rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.hint_tv;
      TextView hintTv = rootView.findViewById(id);
      if (hintTv == null) {
        break missingId;
      }

      id = R.id.icon_img;
      ImageView iconImg = rootView.findViewById(id);
      if (iconImg == null) {
        break missingId;
      }

      // No lookup is done for view because it is the root itself, so it cannot be missing and adds
      // nothing to the failure path.
      LinearLayout view = (LinearLayout) rootView;

      return new SquareItemViewBinding((LinearLayout) rootView, contentTv, hintTv, iconImg, view);
    }
    // id here is whichever of content_tv, hint_tv or icon_img was last assigned before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
