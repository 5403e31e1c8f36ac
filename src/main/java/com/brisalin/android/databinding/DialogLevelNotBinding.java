/*
 * Binds R.layout.dialog_level_not, whose root is a RelativeLayout holding three text views, an
 * image and two containers. inflate builds the tree and hands it to bind. bind resolves every
 * child by this app's IDs in field order and stops at the first one missing. On success the
 * private constructor stores all seven child references plus the root, and the binding never
 * changes after that.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class DialogLevelNotBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView hintTv;

  @NonNull
  public final ImageView itemImageIv;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Distinct from linearLayout above: its ID differs only by letter case and it is a
   * RelativeLayout, not a LinearLayout. Swapping the two IDs in the layout would throw
   * ClassCastException in bind.
   */
  @NonNull
  public final RelativeLayout linearlayout;

  @NonNull
  public final TextView nowUpgradeBnt;

  @NonNull
  public final TextView refuseBnt;

  @NonNull
  public final TextView text;

  private DialogLevelNotBinding(@NonNull RelativeLayout rootView, @NonNull TextView hintTv,
      @NonNull ImageView itemImageIv, @NonNull LinearLayout linearLayout,
      @NonNull RelativeLayout linearlayout, @NonNull TextView nowUpgradeBnt,
      @NonNull TextView refuseBnt, @NonNull TextView text) {
    this.rootView = rootView;
    this.hintTv = hintTv;
    this.itemImageIv = itemImageIv;
    this.linearLayout = linearLayout;
    this.linearlayout = linearlayout;
    this.nowUpgradeBnt = nowUpgradeBnt;
    this.refuseBnt = refuseBnt;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLevelNotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLevelNotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false means root is the layout's own root view, never parent.
    // That root is what bind casts to RelativeLayout.
    View root = inflater.inflate(R.layout.dialog_level_not, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLevelNotBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id first. A failed lookup breaks out with id still naming the
    // missing view, so only the first absent ID, in field order, reaches the message.
    missingId: {
      id = R.id.hint_tv;
      TextView hintTv = rootView.findViewById(id);
      if (hintTv == null) {
        break missingId;
      }

      id = R.id.item_image_iv;
      ImageView itemImageIv = rootView.findViewById(id);
      if (itemImageIv == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      // Resource IDs are case-sensitive, so linearlayout and linearLayout resolve to separate
      // views.
      id = R.id.linearlayout;
      RelativeLayout linearlayout = rootView.findViewById(id);
      if (linearlayout == null) {
        break missingId;
      }

      id = R.id.now_upgrade_bnt;
      TextView nowUpgradeBnt = rootView.findViewById(id);
      if (nowUpgradeBnt == null) {
        break missingId;
      }

      id = R.id.refuse_bnt;
      TextView refuseBnt = rootView.findViewById(id);
      if (refuseBnt == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // The constructor runs only after all seven lookups succeed, so no field is ever null.
      return new DialogLevelNotBinding((RelativeLayout) rootView, hintTv, itemImageIv, linearLayout,
          linearlayout, nowUpgradeBnt, refuseBnt, text);
    }
    // Turns the numeric id into its package:type/entry name so the exception is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
