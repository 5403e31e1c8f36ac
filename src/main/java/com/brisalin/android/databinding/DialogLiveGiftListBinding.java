/*
 * Wraps the dialog_live_gift_list layout: a ConstraintLayout root plus five children found by id,
 * namely an ImageView, a LinearLayout, a RecyclerView and two TextViews. Both inflate overloads
 * end in bind. bind throws a NullPointerException naming the first missing id, or builds the
 * binding with all fields set.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class DialogLiveGiftListBinding implements ViewBinding {
  /**
   * Kept private and handed out only by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llBalance;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvSelectGift;

  private DialogLiveGiftListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout llBalance, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvBalance, @NonNull TextView tvSelectGift) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llBalance = llBalance;
    this.recyclerView = recyclerView;
    this.tvBalance = tvBalance;
    this.tvSelectGift = tvSelectGift;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveGiftListBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root: no parent is given and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveGiftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root instead of parent; parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.dialog_live_gift_list, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveGiftListBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; leaves the block at the first one that is missing.
    int id;
    missingId: {
      id = R.id.ivClose;
      // findViewById looks at rootView and its descendants. A view of the wrong class under this
      // id throws ClassCastException instead of taking the break.
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llBalance;
      LinearLayout llBalance = rootView.findViewById(id);
      if (llBalance == null) {
        break missingId;
      }

      // recyclerView's id is read from com.vellevan.promotion.R, not this module's R.
      id = com.vellevan.promotion.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvSelectGift;
      TextView tvSelectGift = rootView.findViewById(id);
      if (tvSelectGift == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast fails, after all five lookups pass.
      return new DialogLiveGiftListBinding((ConstraintLayout) rootView, ivClose, llBalance,
          recyclerView, tvBalance, tvSelectGift);
    }
    // Example: if llBalance is missing, id equals R.id.llBalance here and the three lookups after
    // it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
