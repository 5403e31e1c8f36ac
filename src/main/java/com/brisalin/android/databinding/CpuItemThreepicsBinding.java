/*
 * Binds the cpu_item_threepics layout: a LinearLayout root holding three ImageViews and a
 * TextView. bind resolves the left, mid and right images and then textView by id, stopping at the
 * first gap, and reuses the root as threepicContainer. Both inflate overloads end in bind, so a
 * layout missing any of these ids fails at inflation time with a NullPointerException.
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

public final class CpuItemThreepicsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageLeft;

  @NonNull
  public final ImageView imageMid;

  @NonNull
  public final ImageView imageRight;

  @NonNull
  public final TextView textView;

  /**
   * This is the same view as getRoot, assigned from the root by a cast.
   */
  @NonNull
  public final LinearLayout threepicContainer;

  private CpuItemThreepicsBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageLeft,
      @NonNull ImageView imageMid, @NonNull ImageView imageRight, @NonNull TextView textView,
      @NonNull LinearLayout threepicContainer) {
    this.rootView = rootView;
    this.imageLeft = imageLeft;
    this.imageMid = imageMid;
    this.imageRight = imageRight;
    this.textView = textView;
    this.threepicContainer = threepicContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CpuItemThreepicsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against the parent for LayoutParams without attaching, then adds the view manually
   * only when attachToParent is true.
   */
  @NonNull
  public static CpuItemThreepicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cpu_item_threepics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CpuItemThreepicsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run left, mid, right, then textView. id always holds the most recent one, so a break
    // reports exactly the view that failed.
    missingId: {
      id = R.id.image_left;
      ImageView imageLeft = rootView.findViewById(id);
      if (imageLeft == null) {
        break missingId;
      }

      id = R.id.image_mid;
      ImageView imageMid = rootView.findViewById(id);
      if (imageMid == null) {
        break missingId;
      }

      id = R.id.image_right;
      ImageView imageRight = rootView.findViewById(id);
      if (imageRight == null) {
        break missingId;
      }

      // This uses the same R.id.textView constant as cpu_item_onepic. findViewById searches
      // rootView and its descendants and returns the first view carrying the id.
      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      LinearLayout threepicContainer = (LinearLayout) rootView;

      return new CpuItemThreepicsBinding((LinearLayout) rootView, imageLeft, imageMid, imageRight,
          textView, threepicContainer);
    }
    // For example, with image_mid and image_right both absent, the message names image_mid,
    // because lookups stop at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
