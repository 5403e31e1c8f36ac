/*
 * Binds the dialog_voucher_true layout into a holder of seven typed views over a RelativeLayout
 * root. bind walks the ids in field order and treats the root itself as mianView. It throws
 * NullPointerException naming the first id it cannot find.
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

/**
 * Binds dialog_voucher_true with a RelativeLayout root; title_tv comes from com.vellevan.life.R.
 */
public final class DialogVoucherTrueBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final ImageView imgIv;

  /**
   * Refers to the same RelativeLayout as rootView; bind assigns it from the root, not from a
   * lookup.
   */
  @NonNull
  public final RelativeLayout mianView;

  @NonNull
  public final RelativeLayout relativelayout;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView trueTv;

  private DialogVoucherTrueBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancelTv,
      @NonNull TextView contentTv, @NonNull ImageView imgIv, @NonNull RelativeLayout mianView,
      @NonNull RelativeLayout relativelayout, @NonNull TextView titleTv, @NonNull TextView trueTv) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.contentTv = contentTv;
    this.imgIv = imgIv;
    this.mianView = mianView;
    this.relativelayout = relativelayout;
    this.titleTv = titleTv;
    this.trueTv = trueTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVoucherTrueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVoucherTrueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honored through addView, not the inflater, so bind always gets the
    // inflated root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_voucher_true, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVoucherTrueBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup. Breaking out of missingId leaves it at the id that
    // failed, which the message below reports.
    int id;
    missingId: {
      id = R.id.cancel_tv;
      TextView cancelTv = (TextView) rootView.findViewById(id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = (TextView) rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.img_iv;
      ImageView imgIv = (ImageView) rootView.findViewById(id);
      if (imgIv == null) {
        break missingId;
      }

      // No null check is needed because rootView is non-null. The cast throws ClassCastException
      // if the root is not a RelativeLayout, and that happens before relativelayout, title_tv and
      // true_tv are searched.
      RelativeLayout mianView = (RelativeLayout) rootView;

      id = R.id.relativelayout;
      RelativeLayout relativelayout = (RelativeLayout) rootView.findViewById(id);
      if (relativelayout == null) {
        break missingId;
      }

      // Looked up with com.vellevan.life.R, not this module's R.
      id = com.vellevan.life.R.id.title_tv;
      TextView titleTv = (TextView) rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.true_tv;
      TextView trueTv = (TextView) rootView.findViewById(id);
      if (trueTv == null) {
        break missingId;
      }

      return new DialogVoucherTrueBinding((RelativeLayout) rootView, cancelTv, contentTv, imgIv,
          mianView, relativelayout, titleTv, trueTv);
    }
    // getResourceName gives the full package:type/entry form. For example, if true_tv is the only
    // missing view, the message ends with that id's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
