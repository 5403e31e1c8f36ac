/*
 * Binds the dialog_integral_description layout, a RelativeLayout root, to three TextViews.
 * Inflation goes through bind, which finds them in declaration order and throws
 * NullPointerException naming the first id it cannot find.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class DialogIntegralDescriptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView confirmBnt;

  /**
   * This field is typed TextView and bind casts to TextView, so the element with this id must be a
   * TextView or a subclass. Otherwise binding fails with ClassCastException.
   */
  @NonNull
  public final TextView memberImgIv;

  @NonNull
  public final TextView memberNameTv;

  private DialogIntegralDescriptionBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView confirmBnt, @NonNull TextView memberImgIv, @NonNull TextView memberNameTv) {
    this.rootView = rootView;
    this.confirmBnt = confirmBnt;
    this.memberImgIv = memberImgIv;
    this.memberNameTv = memberNameTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIntegralDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIntegralDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, and parent only supplies layout params unless attachToParent
    // is true. In that case parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_integral_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIntegralDescriptionBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.confirm_bnt;
      TextView confirmBnt = (TextView) rootView.findViewById(id);
      if (confirmBnt == null) {
        break missingId;
      }

      // dialog_input_wechat also uses the ids member_img_iv and member_name_tv. findViewById
      // searches only under rootView, so sharing these ids across layouts never matches a view
      // from the other dialog.
      id = R.id.member_img_iv;
      TextView memberImgIv = (TextView) rootView.findViewById(id);
      if (memberImgIv == null) {
        break missingId;
      }

      id = R.id.member_name_tv;
      TextView memberNameTv = (TextView) rootView.findViewById(id);
      if (memberNameTv == null) {
        break missingId;
      }

      return new DialogIntegralDescriptionBinding((RelativeLayout) rootView, confirmBnt,
          memberImgIv, memberNameTv);
    }
    // If confirm_bnt is present but member_img_iv is not, id is R.id.member_img_iv here and
    // member_name_tv is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
