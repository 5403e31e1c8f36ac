/*
 * Binds the dialog_feizhu_no_commission_layout layout. inflate creates the tree under an optional
 * parent, and bind collects the find-order and to-Feizhu TextViews plus the inner LinearLayout,
 * with the RelativeLayout root serving as both getRoot and mainView. Lookups run in a fixed order,
 * and the first one that returns null ends bind with a NullPointerException naming that id.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class DialogFeizhuNoCommissionLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView findOrderBtn;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RelativeLayout mainView;

  @NonNull
  public final TextView toFeizhuBtn;

  private DialogFeizhuNoCommissionLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView findOrderBtn, @NonNull LinearLayout linearLayout,
      @NonNull RelativeLayout mainView, @NonNull TextView toFeizhuBtn) {
    this.rootView = rootView;
    this.findOrderBtn = findOrderBtn;
    this.linearLayout = linearLayout;
    this.mainView = mainView;
    this.toFeizhuBtn = toFeizhuBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFeizhuNoCommissionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFeizhuNoCommissionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets inflation use the parent's layout parameters
    // without adding the view. The addView below does the attaching and needs a non-null parent
    // when the flag is true.
    View root = inflater.inflate(R.layout.dialog_feizhu_no_commission_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFeizhuNoCommissionLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first, so a break leaves id on the lookup that came back null.
    missingId: {
      id = R.id.find_order_btn;
      TextView findOrderBtn = rootView.findViewById(R.id.find_order_btn);
      if (findOrderBtn == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(R.id.linearLayout);
      if (linearLayout == null) {
        break missingId;
      }

      // mainView is the root itself, taken by cast rather than by lookup. It has no missing-id
      // check and is the same object getRoot returns.
      RelativeLayout mainView = (RelativeLayout) rootView;

      id = R.id.to_feizhu_btn;
      TextView toFeizhuBtn = rootView.findViewById(R.id.to_feizhu_btn);
      if (toFeizhuBtn == null) {
        break missingId;
      }

      return new DialogFeizhuNoCommissionLayoutBinding((RelativeLayout) rootView, findOrderBtn,
          linearLayout, mainView, toFeizhuBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
