/*
 * Exposes the views of the dialog_tkl_loading layout: a close image and two Lottie animation
 * views, all inside a LinearLayout root that also serves as viewGoods. inflate builds the tree
 * from that layout and passes it to bind. bind looks up the three children by id and casts the
 * root for the remaining field. Any missing child stops binding and raises a NullPointerException
 * naming its id.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.brisalin.android.R;

public final class DialogTklLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * lottieGift and lottieProgress are separate LottieAnimationView instances under different ids,
   * so each animation must be controlled through its own field.
   */
  @NonNull
  public final LottieAnimationView lottieGift;

  @NonNull
  public final LottieAnimationView lottieProgress;

  /**
   * viewGoods is the root LinearLayout itself, not a nested container, so changes to it affect the
   * whole dialog content.
   */
  @NonNull
  public final LinearLayout viewGoods;

  private DialogTklLoadingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull LottieAnimationView lottieGift, @NonNull LottieAnimationView lottieProgress,
      @NonNull LinearLayout viewGoods) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.lottieGift = lottieGift;
    this.lottieProgress = lottieProgress;
    this.viewGoods = viewGoods;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTklLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTklLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false; otherwise the addView call below needs
    // it.
    View root = inflater.inflate(R.layout.dialog_tkl_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTklLoadingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.lottieGift;
      LottieAnimationView lottieGift = rootView.findViewById(id);
      if (lottieGift == null) {
        break missingId;
      }

      id = R.id.lottieProgress;
      LottieAnimationView lottieProgress = rootView.findViewById(id);
      if (lottieProgress == null) {
        break missingId;
      }

      // The root is cast here and again in the constructor call, and both casts yield the same
      // object. A non-LinearLayout root is detected only after all three lookups pass.
      LinearLayout viewGoods = (LinearLayout) rootView;

      return new DialogTklLoadingBinding((LinearLayout) rootView, ivClose, lottieGift,
          lottieProgress, viewGoods);
    }
    // Reached only by a break, so id is the last id searched, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
