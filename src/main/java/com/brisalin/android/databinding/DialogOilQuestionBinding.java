/*
 * Turns a dialog_oil_question view tree into a holder whose final fields reference its root and
 * six TextViews. inflate creates the tree and hands it to bind, which resolves the views in
 * declaration order. bind either returns a fully populated binding or throws, so a returned
 * binding never has a null field. Callers reach the views through the fields and the tree through
 * getRoot.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

/**
 * Binding for dialog_oil_question; all six views are required, and tvTitle's id comes from
 * com.vellevan.res.R rather than the app R.
 */
public final class DialogOilQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvDesc1;

  @NonNull
  public final TextView tvDesc2;

  @NonNull
  public final TextView tvIKnow;

  @NonNull
  public final TextView tvMobileNum;

  @NonNull
  public final TextView tvTitle;

  private DialogOilQuestionBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCancle,
      @NonNull TextView tvDesc1, @NonNull TextView tvDesc2, @NonNull TextView tvIKnow,
      @NonNull TextView tvMobileNum, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvCancle = tvCancle;
    this.tvDesc1 = tvDesc1;
    this.tvDesc2 = tvDesc2;
    this.tvIKnow = tvIKnow;
    this.tvMobileNum = tvMobileNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOilQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOilQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only builds the root's layout params here. Attaching happens separately
    // below, so attachToParent true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_oil_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOilQuestionBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by resource name.
    int id;
    // Each failed lookup exits the block with id set to the view it was seeking. For example, if
    // tvDesc2 is absent, tvCancle and tvDesc1 were found, id equals R.id.tvDesc2, and tvIKnow,
    // tvMobileNum and tvTitle are never searched.
    missingId: {
      id = R.id.tvCancle;
      TextView tvCancle = rootView.findViewById(id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tvDesc1;
      TextView tvDesc1 = rootView.findViewById(id);
      if (tvDesc1 == null) {
        break missingId;
      }

      id = R.id.tvDesc2;
      TextView tvDesc2 = rootView.findViewById(id);
      if (tvDesc2 == null) {
        break missingId;
      }

      id = R.id.tvIKnow;
      TextView tvIKnow = rootView.findViewById(id);
      if (tvIKnow == null) {
        break missingId;
      }

      id = R.id.tvMobileNum;
      TextView tvMobileNum = rootView.findViewById(id);
      if (tvMobileNum == null) {
        break missingId;
      }

      // This id is taken from com.vellevan.res.R, so the layout must use that id or the lookup returns
      // null and bind throws.
      id = com.vellevan.res.R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // This line is reached only after all six lookups succeed. Casting rootView means bind
      // accepts only a ConstraintLayout root and throws ClassCastException for any other type.
      return new DialogOilQuestionBinding((ConstraintLayout) rootView, tvCancle, tvDesc1, tvDesc2,
          tvIKnow, tvMobileNum, tvTitle);
    }
    // getResourceName turns the numeric id into its resource name for the message. The thrown type
    // is NullPointerException even though the cause is a missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
