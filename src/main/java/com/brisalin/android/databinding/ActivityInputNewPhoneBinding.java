/*
 * Gives typed access to the views of the activity_input_new_phone layout, whose root is a
 * RelativeLayout. Callers get an instance from inflate, which inflates the layout and passes its
 * root to bind, or by calling bind on an existing root. bind finds nine views in order, wraps the
 * layout_title view in a LayoutTitleBaseBinding, and calls the private constructor only after all
 * of them were found. The first absent view ends the search with a NullPointerException naming its
 * id. All fields are final and set once in the constructor, so the references never change for the
 * life of the binding.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class ActivityInputNewPhoneBinding implements ViewBinding {
  @NonNull private final RelativeLayout rootView;

  @NonNull public final TextView areaCodeTv;

  @NonNull public final ImageView arrowIv;

  @NonNull public final EditText etOrigionphone;

  @NonNull public final LayoutTitleBaseBinding layoutTitle;

  @NonNull public final LinearLayout llPhone;

  @NonNull public final TextView tvCode;

  @NonNull public final TextView tvConfirm;

  /**
   * This field is typed as Button, so the view with id verification_code_bnt must be a Button or a
   * subclass for the assignment in bind to succeed.
   */
  @NonNull public final Button verificationCodeBnt;

  @NonNull public final EditText verificationCodeEv;

  private ActivityInputNewPhoneBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView areaCodeTv, @NonNull ImageView arrowIv, @NonNull EditText etOrigionphone,
      @NonNull LayoutTitleBaseBinding layoutTitle, @NonNull LinearLayout llPhone,
      @NonNull TextView tvCode, @NonNull TextView tvConfirm, @NonNull Button verificationCodeBnt,
      @NonNull EditText verificationCodeEv) {
    this.rootView = rootView;
    this.areaCodeTv = areaCodeTv;
    this.arrowIv = arrowIv;
    this.etOrigionphone = etOrigionphone;
    this.layoutTitle = layoutTitle;
    this.llPhone = llPhone;
    this.tvCode = tvCode;
    this.tvConfirm = tvConfirm;
    this.verificationCodeBnt = verificationCodeBnt;
    this.verificationCodeEv = verificationCodeEv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInputNewPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInputNewPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false keeps the
    // root detached, so the returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_input_new_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInputNewPhoneBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      // Lookups use the snake_case ids from the layout while the fields are camel case. The order
      // here decides which id is reported when more than one view is missing.
      id = R.id.area_code_tv;
      TextView areaCodeTv = rootView.findViewById(id);
      if (areaCodeTv == null) {
        break missingId;
      }

      id = R.id.arrow_iv;
      ImageView arrowIv = rootView.findViewById(id);
      if (arrowIv == null) {
        break missingId;
      }

      id = R.id.et_origionphone;
      EditText etOrigionphone = rootView.findViewById(id);
      if (etOrigionphone == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The title bar binding is created right after its view is found, before llPhone and the
      // remaining views are looked up.
      LayoutTitleBaseBinding binding_layoutTitle = LayoutTitleBaseBinding.bind(layoutTitle);

      id = R.id.llPhone;
      LinearLayout llPhone = rootView.findViewById(id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.verification_code_bnt;
      Button verificationCodeBnt = rootView.findViewById(id);
      if (verificationCodeBnt == null) {
        break missingId;
      }

      id = R.id.verification_code_ev;
      EditText verificationCodeEv = rootView.findViewById(id);
      if (verificationCodeEv == null) {
        break missingId;
      }

      return new ActivityInputNewPhoneBinding((RelativeLayout) rootView, areaCodeTv, arrowIv,
          etOrigionphone, binding_layoutTitle, llPhone, tvCode, tvConfirm, verificationCodeBnt,
          verificationCodeEv);
    }
    // A NullPointerException is thrown even though nothing is dereferenced; the view's full
    // resource name is appended to a fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
