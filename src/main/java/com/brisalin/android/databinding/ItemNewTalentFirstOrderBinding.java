/*
 * Binds the item_new_talent_first_order layout to typed fields: a ConstraintLayout root holding a
 * RoundImageView and a price TextView. inflate creates the layout and forwards its root to bind,
 * and bind can also take a root inflated elsewhere. Both children must exist, or bind throws a
 * NullPointerException naming the first one missing.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.vellevan.base.view.RoundImageView;

public final class ItemNewTalentFirstOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as RoundImageView, so the view with ID ivGoodsPic must be that class or a subclass.
   * Otherwise the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final RoundImageView ivGoodsPic;

  @NonNull
  public final TextView tvNewcomerPrice;

  private ItemNewTalentFirstOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView ivGoodsPic, @NonNull TextView tvNewcomerPrice) {
    this.rootView = rootView;
    this.ivGoodsPic = ivGoodsPic;
    this.tvNewcomerPrice = tvNewcomerPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewTalentFirstOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewTalentFirstOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When a parent is given it is used only for layout params, and
    // addView attaches when attachToParent is true.
    View root = inflater.inflate(R.layout.item_new_talent_first_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewTalentFirstOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ivGoodsPic is looked up first, so if neither child exists the message names ivGoodsPic.
      id = R.id.ivGoodsPic;
      RoundImageView ivGoodsPic = rootView.findViewById(R.id.ivGoodsPic);
      if (ivGoodsPic == null) {
        break missingId;
      }

      id = R.id.tvNewcomerPrice;
      TextView tvNewcomerPrice = rootView.findViewById(R.id.tvNewcomerPrice);
      if (tvNewcomerPrice == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemNewTalentFirstOrderBinding((ConstraintLayout) rootView, ivGoodsPic,
          tvNewcomerPrice);
    }
    // getResourceName maps the numeric id held at the break to a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
