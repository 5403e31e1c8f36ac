/*
 * Wraps the inflated fragment_verify_phone layout in an object whose final fields hold its
 * RelativeLayout root and seven child views, so callers reach them without repeated lookups. Both
 * inflate overloads end in bind, which looks up every child by ID and calls the private
 * constructor only when all are found. Otherwise bind throws, so a returned binding never holds a
 * null view. Instances come only from these static factories.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class FragmentVerifyPhoneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etVerificationCode;

  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final Button tvRequestVerificationCode;

  @NonNull
  public final TextView tvSubmit;

  private FragmentVerifyPhoneBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etVerificationCode, @NonNull View line, @NonNull View line1,
      @NonNull TextView tvAgreement, @NonNull TextView tvPhoneNumber,
      @NonNull Button tvRequestVerificationCode, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etVerificationCode = etVerificationCode;
    this.line = line;
    this.line1 = line1;
    this.tvAgreement = tvAgreement;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvRequestVerificationCode = tvRequestVerificationCode;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout parameters are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so a given parent only supplies layout
    // parameters; attaching happens explicitly below, which requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_verify_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerifyPhoneBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so a break leaves id naming the missing
    // view. Checks run in field order and stop at the first absent view: if tvAgreement is absent,
    // the three earlier lookups succeed and the error names tvAgreement's ID even if later views
    // are also missing.
    missingId: {
      id = R.ViewId.etVerificationCode;
      EditText etVerificationCode = rootView.findViewById(R.ViewId.etVerificationCode);
      if (etVerificationCode == null) {
        break missingId;
      }

      id = R.ViewId.line;
      View line = rootView.findViewById(R.ViewId.line);
      if (line == null) {
        break missingId;
      }

      id = R.ViewId.line1;
      View line1 = rootView.findViewById(R.ViewId.line1);
      if (line1 == null) {
        break missingId;
      }

      id = R.ViewId.tvAgreement;
      TextView tvAgreement = rootView.findViewById(R.ViewId.tvAgreement);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.ViewId.tvPhoneNumber;
      TextView tvPhoneNumber = rootView.findViewById(R.ViewId.tvPhoneNumber);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.ViewId.tvRequestVerificationCode;
      Button tvRequestVerificationCode = rootView.findViewById(R.ViewId.tvRequestVerificationCode);
      if (tvRequestVerificationCode == null) {
        break missingId;
      }

      id = R.ViewId.tvSubmit;
      TextView tvSubmit = rootView.findViewById(R.ViewId.tvSubmit);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type fails here with
      // ClassCastException instead of the missing-view exception.
      return new FragmentVerifyPhoneBinding((RelativeLayout) rootView, etVerificationCode, line,
          line1, tvAgreement, tvPhoneNumber, tvRequestVerificationCode, tvSubmit);
    }
    // Reached only through a break; turns the numeric ID into its resource name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
