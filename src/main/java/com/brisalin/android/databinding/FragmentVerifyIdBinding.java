/*
 * Builds typed access to the fragment_verify_id layout, a LinearLayout root holding one EditText,
 * nine ImageViews and four TextViews. Either inflate overload inflates the tree and passes the
 * root to bind. bind looks up all fourteen ids in a fixed order and fails on the first that is
 * absent. The private constructor is therefore reached only with a complete set of views. Callers
 * read the public final fields and use getRoot to place the layout on screen.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class FragmentVerifyIdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etID;

  @NonNull
  public final ImageView ivAddCountryFace;

  @NonNull
  public final ImageView ivAddNameFace;

  @NonNull
  public final ImageView ivAddTake;

  @NonNull
  public final ImageView ivCountryFace;

  @NonNull
  public final ImageView ivDelCountry;

  @NonNull
  public final ImageView ivDelName;

  @NonNull
  public final ImageView ivDelTake;

  @NonNull
  public final ImageView ivNameFace;

  @NonNull
  public final ImageView ivTake;

  @NonNull
  public final TextView tvAddCountryFace;

  @NonNull
  public final TextView tvAddNameFace;

  @NonNull
  public final TextView tvAddTake;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Assigns the fifteen arguments unchanged. Being private, it is reached only from bind, which
   * passes only non-null views.
   */
  private FragmentVerifyIdBinding(@NonNull LinearLayout rootView, @NonNull EditText etID,
      @NonNull ImageView ivAddCountryFace, @NonNull ImageView ivAddNameFace,
      @NonNull ImageView ivAddTake, @NonNull ImageView ivCountryFace,
      @NonNull ImageView ivDelCountry, @NonNull ImageView ivDelName, @NonNull ImageView ivDelTake,
      @NonNull ImageView ivNameFace, @NonNull ImageView ivTake, @NonNull TextView tvAddCountryFace,
      @NonNull TextView tvAddNameFace, @NonNull TextView tvAddTake, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etID = etID;
    this.ivAddCountryFace = ivAddCountryFace;
    this.ivAddNameFace = ivAddNameFace;
    this.ivAddTake = ivAddTake;
    this.ivCountryFace = ivCountryFace;
    this.ivDelCountry = ivDelCountry;
    this.ivDelName = ivDelName;
    this.ivDelTake = ivDelTake;
    this.ivNameFace = ivNameFace;
    this.ivTake = ivTake;
    this.tvAddCountryFace = tvAddCountryFace;
    this.tvAddNameFace = tvAddNameFace;
    this.tvAddTake = tvAddTake;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerifyIdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and nothing is attached;
    // adding getRoot to a parent is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerifyIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attachment is deferred so the call returns the layout
    // root instead of the parent; this keeps the LinearLayout cast in bind valid.
    View root = inflater.inflate(R.layout.fragment_verify_id, parent, false);
    if (attachToParent) {
      // Dereferences parent, so attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerifyIdBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so when a break leaves the labelled block it still holds the id
    // that produced the null.
    int id;
    missingId: {
      // etID is checked first, so a layout lacking it and several other views reports only etID.
      id = R.id.etID;
      @SuppressWarnings("UnnecessaryLocalVariable")
      EditText etID = rootView.findViewById(R.id.etID);
      if (etID == null) {
        break missingId;
      }

      id = R.id.ivAddCountryFace;
      @SuppressWarnings("UnnecessaryLocalVariable")
      ImageView ivAddCountryFace = rootView.findViewById(R.id.ivAddCountryFace);
      if (ivAddCountryFace == null) {
        break missingId;
      }

      id = R.id.ivAddNameFace;
      @SuppressWarnings("UnnecessaryLocalVariable")
      ImageView ivAddNameFace = rootView.findViewById(R.id.ivAddNameFace);
      if (ivAddNameFace == null) {
        break missingId;
      }

      id = R.id.ivAddTake;
      @SuppressWarnings("UnnecessaryLocalVariable")
      ImageView ivAddTake = rootView.findViewById(R.id.ivAddTake);
      if (ivAddTake == null) {
        break missingId;
      }

      id = R.id.ivCountryFace;
      @SuppressWarnings("UnnecessaryLocalVariable")
      ImageView ivCountryFace = rootView.findViewById(R.id.ivCountryFace);
      if (ivCountryFace == null) {
        break missingId;
      }

      id = R.id.ivDelCountry;
      @SuppressWarnings("UnnecessaryLocalVariable")
      ImageView ivDelCountry = rootView.findViewById(R.id.ivDelCountry);
      if (ivDelCountry == null) {
        break missingId;
      }

      id = R.id.ivDelName;
      @SuppressWarnings("UnnecessaryLocalVariable")
      ImageView ivDelName = rootView.findViewById(R.id.ivDelName);
      if (ivDelName == null) {
        break missingId;
      }

      id = R.id.ivDelTake;
      @SuppressWarnings("UnnecessaryLocalVariable")
      ImageView ivDelTake = rootView.findViewById(R.id.ivDelTake);
      if (ivDelTake == null) {
        break missingId;
      }

      id = R.id.ivNameFace;
      @SuppressWarnings("UnnecessaryLocalVariable")
      ImageView ivNameFace = rootView.findViewById(R.id.ivNameFace);
      if (ivNameFace == null) {
        break missingId;
      }

      id = R.id.ivTake;
      @SuppressWarnings("UnnecessaryLocalVariable")
      ImageView ivTake = rootView.findViewById(R.id.ivTake);
      if (ivTake == null) {
        break missingId;
      }

      id = R.id.tvAddCountryFace;
      @SuppressWarnings("UnnecessaryLocalVariable")
      TextView tvAddCountryFace = rootView.findViewById(R.id.tvAddCountryFace);
      if (tvAddCountryFace == null) {
        break missingId;
      }

      id = R.id.tvAddNameFace;
      @SuppressWarnings("UnnecessaryLocalVariable")
      TextView tvAddNameFace = rootView.findViewById(R.id.tvAddNameFace);
      if (tvAddNameFace == null) {
        break missingId;
      }

      id = R.id.tvAddTake;
      @SuppressWarnings("UnnecessaryLocalVariable")
      TextView tvAddTake = rootView.findViewById(R.id.tvAddTake);
      if (tvAddTake == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      @SuppressWarnings("UnnecessaryLocalVariable")
      TextView tvSubmit = rootView.findViewById(R.id.tvSubmit);
      if (tvSubmit == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. Nine of them are ImageViews,
      // so a swap would compile but bind the wrong images.
      return new FragmentVerifyIdBinding((LinearLayout) rootView, etID, ivAddCountryFace,
          ivAddNameFace, ivAddTake, ivCountryFace, ivDelCountry, ivDelName, ivDelTake, ivNameFace,
          ivTake, tvAddCountryFace, tvAddNameFace, tvAddTake, tvSubmit);
    }
    // getResourceName returns the package:type/entry form. For example, if ivDelTake were missing,
    // the message would end with ":id/ivDelTake" after the resource package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
