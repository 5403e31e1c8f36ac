/*
 * Gives type-checked access to the five child views of the dialog_submit_manager layout: one
 * ImageView and four TextViews, under a RelativeLayout root. Both inflate overloads build the tree
 * and delegate to bind, which looks up the children by ID one after another. The binding is
 * created only when all five are found; otherwise bind reports the first absent ID in a
 * NullPointerException. There is no field for the root besides the private one behind getRoot.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class DialogSubmitManagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSubmit;

  private DialogSubmitManagerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivHeader,
      @NonNull TextView tvCancel, @NonNull TextView tvName, @NonNull TextView tvPhone,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.tvCancel = tvCancel;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSubmitManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree; nothing is added to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSubmitManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, so the inflater returns the layout root for bind.
    // Attaching is done afterwards by addView, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_submit_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSubmitManagerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run ivHeader, tvCancel, tvName, tvPhone, tvSubmit. A missing tvPhone, for instance,
    // is reported only after the first three succeed, with id left at R.id.tvPhone.
    missingId: {
      id = R.id.ivHeader;
      ImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      // tvName's ID comes from the com.vellevan.promotion R class while the others use this module's;
      // all must be under the root.
      id = com.vellevan.promotion.R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The root is cast only here, once all lookups pass; a root that is not a RelativeLayout
      // throws ClassCastException at this point.
      return new DialogSubmitManagerBinding((RelativeLayout) rootView, ivHeader, tvCancel, tvName,
          tvPhone, tvSubmit);
    }
    // Runs only after a break, with id naming the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
