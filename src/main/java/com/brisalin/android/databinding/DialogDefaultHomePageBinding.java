/*
 * Wraps the dialog_default_home_page layout in an object whose final fields hold its root
 * FrameLayout, its two check icons, its two option rows, its panel and its cancel and confirm
 * texts. Callers either use one of the inflate overloads, which both end in bind, or pass an
 * already inflated tree straight to bind. bind looks each child up by ID in a fixed order and
 * either returns a complete binding or throws, so a returned instance never holds a null view.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class DialogDefaultHomePageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivCheck1;

  @NonNull
  public final ImageView ivCheck2;

  @NonNull
  public final LinearLayout layoutOptionAi;

  @NonNull
  public final LinearLayout layoutOptionOld;

  @NonNull
  public final LinearLayout layoutPanel;

  @NonNull
  public final FrameLayout rootDim;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  private DialogDefaultHomePageBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivCheck1,
      @NonNull ImageView ivCheck2, @NonNull LinearLayout layoutOptionAi,
      @NonNull LinearLayout layoutOptionOld, @NonNull LinearLayout layoutPanel,
      @NonNull FrameLayout rootDim, @NonNull TextView tvCancel, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.ivCheck1 = ivCheck1;
    this.ivCheck2 = ivCheck2;
    this.layoutOptionAi = layoutOptionAi;
    this.layoutOptionOld = layoutOptionOld;
    this.layoutPanel = layoutPanel;
    this.rootDim = rootDim;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDefaultHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDefaultHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it, and attaching is
    // left to the next step. With attachToParent true and a null parent, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_default_home_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDefaultHomePageBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the ID just tried,
    // so the exception below names the first missing view in lookup order. For example, if
    // ivCheck1 is found but ivCheck2 is not, the message carries ivCheck2's resource name.
    missingId: {
      id = R.id.ivCheck1;
      ImageView ivCheck1 = rootView.findViewById(id);
      if (ivCheck1 == null) {
        break missingId;
      }

      id = R.id.ivCheck2;
      ImageView ivCheck2 = rootView.findViewById(id);
      if (ivCheck2 == null) {
        break missingId;
      }

      id = R.id.layoutOptionAi;
      LinearLayout layoutOptionAi = rootView.findViewById(id);
      if (layoutOptionAi == null) {
        break missingId;
      }

      id = R.id.layoutOptionOld;
      LinearLayout layoutOptionOld = rootView.findViewById(id);
      if (layoutOptionOld == null) {
        break missingId;
      }

      id = R.id.layoutPanel;
      LinearLayout layoutPanel = rootView.findViewById(id);
      if (layoutPanel == null) {
        break missingId;
      }

      // rootDim is not looked up: it is the root view itself cast to FrameLayout, so rootDim and
      // getRoot() return the same object, and a root of another type throws ClassCastException
      // here.
      FrameLayout rootDim = (FrameLayout) rootView;

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      return new DialogDefaultHomePageBinding((FrameLayout) rootView, ivCheck1, ivCheck2,
          layoutOptionAi, layoutOptionOld, layoutPanel, rootDim, tvCancel, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
