/*
 * Binds the dialog_vip_renew layout: a ConstraintLayout root with close and header images, three
 * numbered title and description rows with their icons, renewal texts and two plain Views. Both
 * inflate overloads feed bind, which casts the root, then finds the 17 children one by one and
 * throws at the first missing one. The ctParent field is the root itself, so ctParent and
 * getRoot() return the same object.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class DialogVipRenewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ctParent;

  @NonNull
  public final AppCompatImageView imClose;

  @NonNull
  public final AppCompatImageView imDesc1;

  @NonNull
  public final AppCompatImageView imDesc2;

  @NonNull
  public final AppCompatImageView imDesc3;

  @NonNull
  public final AppCompatImageView imHead;

  @NonNull
  public final AppCompatTextView tvExtendedRights;

  @NonNull
  public final AppCompatTextView tvLookRenewDesc;

  @NonNull
  public final AppCompatTextView tvTitle1;

  @NonNull
  public final AppCompatTextView tvTitle1Desc;

  @NonNull
  public final AppCompatTextView tvTitle2;

  @NonNull
  public final AppCompatTextView tvTitle2Desc;

  @NonNull
  public final AppCompatTextView tvTitle3;

  @NonNull
  public final AppCompatTextView tvTitle3Desc;

  @NonNull
  public final AppCompatTextView tvvRenewTitle;

  @NonNull
  public final AppCompatTextView tvvRenewTitleDesc;

  /**
   * Declared as plain View, so any view type carrying the viewBg id passes the lookup, and callers
   * get only View methods unless they cast.
   */
  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewLine3;

  private DialogVipRenewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctParent, @NonNull AppCompatImageView imClose,
      @NonNull AppCompatImageView imDesc1, @NonNull AppCompatImageView imDesc2,
      @NonNull AppCompatImageView imDesc3, @NonNull AppCompatImageView imHead,
      @NonNull AppCompatTextView tvExtendedRights, @NonNull AppCompatTextView tvLookRenewDesc,
      @NonNull AppCompatTextView tvTitle1, @NonNull AppCompatTextView tvTitle1Desc,
      @NonNull AppCompatTextView tvTitle2, @NonNull AppCompatTextView tvTitle2Desc,
      @NonNull AppCompatTextView tvTitle3, @NonNull AppCompatTextView tvTitle3Desc,
      @NonNull AppCompatTextView tvvRenewTitle, @NonNull AppCompatTextView tvvRenewTitleDesc,
      @NonNull View viewBg, @NonNull View viewLine3) {
    this.rootView = rootView;
    this.ctParent = ctParent;
    this.imClose = imClose;
    this.imDesc1 = imDesc1;
    this.imDesc2 = imDesc2;
    this.imDesc3 = imDesc3;
    this.imHead = imHead;
    this.tvExtendedRights = tvExtendedRights;
    this.tvLookRenewDesc = tvLookRenewDesc;
    this.tvTitle1 = tvTitle1;
    this.tvTitle1Desc = tvTitle1Desc;
    this.tvTitle2 = tvTitle2;
    this.tvTitle2Desc = tvTitle2Desc;
    this.tvTitle3 = tvTitle3;
    this.tvTitle3Desc = tvTitle3Desc;
    this.tvvRenewTitle = tvvRenewTitle;
    this.tvvRenewTitleDesc = tvvRenewTitleDesc;
    this.viewBg = viewBg;
    this.viewLine3 = viewLine3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipRenewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipRenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the ConstraintLayout root that bind
    // casts; attachToParent true with a null parent throws NullPointerException in addView.
    View root = inflater.inflate(R.layout.dialog_vip_renew, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipRenewBinding bind(@NonNull View rootView) {
    // ctParent is not looked up by id: it is the root cast directly. Because this cast comes
    // before any lookup, a non-ConstraintLayout root throws ClassCastException before any child is
    // checked.
    ConstraintLayout ctParent = (ConstraintLayout) rootView;

    // After a break this still holds the id that failed, which the exception message reports.
    int id;
    missingId: {
      // Lookups follow field order: imClose, the three imDesc images, imHead, the renewal texts,
      // the three title and description pairs, then viewBg and viewLine3. The first null stops the
      // chain.
      id = R.id.imClose;
      AppCompatImageView imClose = rootView.findViewById(id);
      if (imClose == null) {
        break missingId;
      }

      id = R.id.imDesc1;
      AppCompatImageView imDesc1 = rootView.findViewById(id);
      if (imDesc1 == null) {
        break missingId;
      }

      id = R.id.imDesc2;
      AppCompatImageView imDesc2 = rootView.findViewById(id);
      if (imDesc2 == null) {
        break missingId;
      }

      id = R.id.imDesc3;
      AppCompatImageView imDesc3 = rootView.findViewById(id);
      if (imDesc3 == null) {
        break missingId;
      }

      id = R.id.imHead;
      AppCompatImageView imHead = rootView.findViewById(id);
      if (imHead == null) {
        break missingId;
      }

      id = R.id.tvExtendedRights;
      AppCompatTextView tvExtendedRights = rootView.findViewById(id);
      if (tvExtendedRights == null) {
        break missingId;
      }

      id = R.id.tvLookRenewDesc;
      AppCompatTextView tvLookRenewDesc = rootView.findViewById(id);
      if (tvLookRenewDesc == null) {
        break missingId;
      }

      // Each numbered title is checked before its description; if tvTitle1 and tvTitle1Desc are
      // both missing, only tvTitle1 is reported.
      id = R.id.tvTitle1;
      AppCompatTextView tvTitle1 = rootView.findViewById(id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tvTitle1Desc;
      AppCompatTextView tvTitle1Desc = rootView.findViewById(id);
      if (tvTitle1Desc == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      AppCompatTextView tvTitle2 = rootView.findViewById(id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tvTitle2Desc;
      AppCompatTextView tvTitle2Desc = rootView.findViewById(id);
      if (tvTitle2Desc == null) {
        break missingId;
      }

      id = R.id.tvTitle3;
      AppCompatTextView tvTitle3 = rootView.findViewById(id);
      if (tvTitle3 == null) {
        break missingId;
      }

      id = R.id.tvTitle3Desc;
      AppCompatTextView tvTitle3Desc = rootView.findViewById(id);
      if (tvTitle3Desc == null) {
        break missingId;
      }

      // The tvvRenewTitle name is used as written; the field, the id and the constructor parameter
      // all spell it the same way.
      id = R.id.tvvRenewTitle;
      AppCompatTextView tvvRenewTitle = rootView.findViewById(id);
      if (tvvRenewTitle == null) {
        break missingId;
      }

      id = R.id.tvvRenewTitleDesc;
      AppCompatTextView tvvRenewTitleDesc = rootView.findViewById(id);
      if (tvvRenewTitleDesc == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      // viewLine3 is the last check; reaching the return means all 17 lookups found a view.
      id = R.id.viewLine3;
      View viewLine3 = rootView.findViewById(id);
      if (viewLine3 == null) {
        break missingId;
      }

      // rootView is cast a second time here; it is the same object already stored as ctParent, so
      // both fields refer to the root.
      return new DialogVipRenewBinding((ConstraintLayout) rootView, ctParent, imClose, imDesc1,
          imDesc2, imDesc3, imHead, tvExtendedRights, tvLookRenewDesc, tvTitle1, tvTitle1Desc,
          tvTitle2, tvTitle2Desc, tvTitle3, tvTitle3Desc, tvvRenewTitle, tvvRenewTitleDesc, viewBg,
          viewLine3);
    }
    // For example, if imDesc2 is missing, the chain breaks there with id equal to R.id.imDesc2,
    // and the message names it as package:id/imDesc2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
