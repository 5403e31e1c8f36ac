/*
 * Binds the cpu_item_onepic layout, rooted at a LinearLayout, which holds one ImageView and one
 * TextView found by id. inflate passes the new root to bind, which checks image_cc and then
 * textView. bind throws a NullPointerException naming the first id that is missing. topTextView is
 * the root itself rather than a child.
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

public final class CpuItemOnepicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageCc;

  @NonNull
  public final TextView textView;

  /**
   * This is an alias of rootView. bind fills it by casting, not by id.
   */
  @NonNull
  public final LinearLayout topTextView;

  private CpuItemOnepicBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageCc,
      @NonNull TextView textView, @NonNull LinearLayout topTextView) {
    this.rootView = rootView;
    this.imageCc = imageCc;
    this.textView = textView;
    this.topTextView = topTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CpuItemOnepicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only provides LayoutParams unless attachToParent is true, in which case parent must
   * not be null.
   */
  @NonNull
  public static CpuItemOnepicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cpu_item_onepic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CpuItemOnepicBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id set to whichever of the two lookups failed.
    missingId: {
      id = R.id.image_cc;
      ImageView imageCc = rootView.findViewById(id);
      if (imageCc == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // The cast comes after both lookups, so missing children are reported before a root that is
      // not a LinearLayout fails.
      LinearLayout topTextView = (LinearLayout) rootView;

      return new CpuItemOnepicBinding((LinearLayout) rootView, imageCc, textView, topTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
