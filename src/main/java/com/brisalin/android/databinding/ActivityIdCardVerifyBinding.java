/*
 * Gives typed access to the views of the activity_id_card_verify layout, whose root is a
 * RelativeLayout. Both inflate overloads inflate the layout and hand its root to bind. bind finds
 * the six required views in order, wraps the layout_title view in a LayoutTitleBaseBinding, and
 * builds the instance only when all of them were found. A missing view stops the lookups and
 * throws a NullPointerException naming its resource id.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class ActivityIdCardVerifyBinding implements ViewBinding {
  @NonNull private final RelativeLayout rootView;

  @NonNull public final EditText etName;

  @NonNull public final EditText evIdCard;

  /**
   * This is the nested binding over the view with id layout_title rather than the view itself; the
   * field name is spelled differently from the id.
   */
  @NonNull public final LayoutTitleBaseBinding layoutTitle;

  @NonNull public final LinearLayout llPhone;

  @NonNull public final TextView tvConfirm;

  @NonNull public final TextView tvPhone;

  private ActivityIdCardVerifyBinding(@NonNull RelativeLayout rootView, @NonNull EditText etName,
      @NonNull EditText evIdCard, @NonNull LayoutTitleBaseBinding layoutTitle,
      @NonNull LinearLayout llPhone, @NonNull TextView tvConfirm, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.etName = etName;
    this.evIdCard = evIdCard;
    this.layoutTitle = layoutTitle;
    this.llPhone = llPhone;
    this.tvConfirm = tvConfirm;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdCardVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdCardVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout's own root because attaching is left to the step below, and
    // that step needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_id_card_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdCardVerifyBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.etName;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.evIdCard;
      EditText evIdCard = rootView.findViewById(id);
      if (evIdCard == null) {
        break missingId;
      }

      // The id uses an underscore while the field is camel case, so the lookup must use the id
      // exactly as spelled in the layout.
      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      LayoutTitleBaseBinding binding_layoutTitle = LayoutTitleBaseBinding.bind(layoutTitle);

      id = R.id.llPhone;
      LinearLayout llPhone = rootView.findViewById(id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      // This is reached only when all lookups have succeeded; the layout's root must be a
      // RelativeLayout or the cast throws.
      return new ActivityIdCardVerifyBinding((RelativeLayout) rootView, etName, evIdCard,
          binding_layoutTitle, llPhone, tvConfirm, tvPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
