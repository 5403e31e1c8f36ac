/*
 * Wraps the dialog_verification_webview layout. inflate builds the view tree and hands its root to
 * bind, which finds the single FrameLayout child by id and stores it with the root in an immutable
 * holder. Callers use getRoot for the whole tree and verifitionVeiw for the inner container.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class DialogVerificationWebviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout verifitionVeiw;

  private DialogVerificationWebviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout verifitionVeiw) {
    this.rootView = rootView;
    this.verifitionVeiw = verifitionVeiw;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVerificationWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVerificationWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the returned view is the layout root that bind needs
    // rather than the parent. Attaching is done by addView instead, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_verification_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVerificationWebviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.verifition_veiw;
      FrameLayout verifitionVeiw = (FrameLayout) rootView.findViewById(id);
      if (verifitionVeiw == null) {
        break missingId;
      }

      return new DialogVerificationWebviewBinding((ConstraintLayout) rootView, verifitionVeiw);
    }
    // Reached only when the lookup above returns null; id still holds R.id.verifition_veiw, so the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
