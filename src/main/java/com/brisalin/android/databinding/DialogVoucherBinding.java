/*
 * Gives direct access to the seven named children of the dialog_voucher layout, whose root is a
 * LinearLayout. inflate creates the tree and always routes through bind, which checks the children
 * one by one in field order. The holder is built only when all seven are present. Because every
 * reference is final and checked, code using the holder can read any field without null checks.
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

public final class DialogVoucherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView effectiveTimeTv;

  @NonNull
  public final TextView instructionsTv;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final ImageView voucherImgIv;

  /**
   * Typed as TextView, so the view with id voucher_title_iv must be a TextView or a subclass, or
   * the cast in bind throws ClassCastException.
   */
  @NonNull
  public final TextView voucherTitleIv;

  @NonNull
  public final TextView voucherTypeTv;

  private DialogVoucherBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeIv,
      @NonNull TextView effectiveTimeTv, @NonNull TextView instructionsTv,
      @NonNull LinearLayout layout, @NonNull ImageView voucherImgIv,
      @NonNull TextView voucherTitleIv, @NonNull TextView voucherTypeTv) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.effectiveTimeTv = effectiveTimeTv;
    this.instructionsTv = instructionsTv;
    this.layout = layout;
    this.voucherImgIv = voucherImgIv;
    this.voucherTitleIv = voucherTitleIv;
    this.voucherTypeTv = voucherTypeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the layout's own root. Attaching through addView
    // afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVoucherBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching, so on a null result the break leaves id pointing
    // at the missing view. For example, if close_iv and effective_time_tv are found but
    // instructions_tv is not, the exception names instructions_tv and the later four ids are never
    // searched.
    missingId: {
      id = R.id.close_iv;
      ImageView closeIv = (ImageView) rootView.findViewById(id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.effective_time_tv;
      TextView effectiveTimeTv = (TextView) rootView.findViewById(id);
      if (effectiveTimeTv == null) {
        break missingId;
      }

      id = R.id.instructions_tv;
      TextView instructionsTv = (TextView) rootView.findViewById(id);
      if (instructionsTv == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = (LinearLayout) rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.voucher_img_iv;
      ImageView voucherImgIv = (ImageView) rootView.findViewById(id);
      if (voucherImgIv == null) {
        break missingId;
      }

      id = R.id.voucher_title_iv;
      TextView voucherTitleIv = (TextView) rootView.findViewById(id);
      if (voucherTitleIv == null) {
        break missingId;
      }

      id = R.id.voucher_type_tv;
      TextView voucherTypeTv = (TextView) rootView.findViewById(id);
      if (voucherTypeTv == null) {
        break missingId;
      }

      // The root cast runs last, so a root that is not a LinearLayout fails here with
      // ClassCastException only when all children are present.
      return new DialogVoucherBinding((LinearLayout) rootView, closeIv, effectiveTimeTv,
          instructionsTv, layout, voucherImgIv, voucherTitleIv, voucherTypeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
