/*
 * Gives typed access to the four child views of the item_live_bill layout under a ConstraintLayout
 * root: an icon and three text views. inflate builds the tree and calls bind. bind finds each
 * child by id and either returns the complete binding or throws, naming the first id that was not
 * found.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class ItemLiveBillBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view found for this field uses the ivIcon id from com.vellevan.life. That id is a
   * different int from any ivIcon declared in this module's R class.
   */
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvItemBillDate;

  @NonNull
  public final TextView tvItemBillMoney;

  @NonNull
  public final TextView tvItemBillTitle;

  private ItemLiveBillBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
      @NonNull TextView tvItemBillDate, @NonNull TextView tvItemBillMoney,
      @NonNull TextView tvItemBillTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvItemBillDate = tvItemBillDate;
    this.tvItemBillMoney = tvItemBillMoney;
    this.tvItemBillTitle = tvItemBillTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root matching layout params. Attaching happens only by the addView
    // call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_live_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveBillBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      // The icon id comes from the com.vellevan.life R class, not this module's. The layout must use
      // that id for the icon.
      id = com.vellevan.life.R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      // From here on, the ids come from this module's R class again. If one of these three is
      // missing, the error names the first one absent in this order.
      id = R.id.tvItemBillDate;
      TextView tvItemBillDate = rootView.findViewById(id);
      if (tvItemBillDate == null) {
        break missingId;
      }

      id = R.id.tvItemBillMoney;
      TextView tvItemBillMoney = rootView.findViewById(id);
      if (tvItemBillMoney == null) {
        break missingId;
      }

      id = R.id.tvItemBillTitle;
      TextView tvItemBillTitle = rootView.findViewById(id);
      if (tvItemBillTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException after all
      // four lookups have succeeded.
      return new ItemLiveBillBinding((ConstraintLayout) rootView, ivIcon, tvItemBillDate,
          tvItemBillMoney, tvItemBillTitle);
    }
    // The resource name is taken from whichever R class the failing id came from, so a missing
    // icon is reported under the com.vellevan.life package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
