/*
 * Binds R.layout.dialog_login_privacy_agreement, a ConstraintLayout with a content container, a
 * body text, a title and two action texts. inflate produces the tree and calls bind. bind resolves
 * the IDs, which come from three R classes, in a fixed order and either returns a complete binding
 * or throws on the first absent view.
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

public final class DialogLoginPrivacyAgreementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvThinkAgain;

  @NonNull
  public final TextView tvTitle;

  private DialogLoginPrivacyAgreementBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutContent, @NonNull TextView tvContent, @NonNull TextView tvOk,
      @NonNull TextView tvThinkAgain, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.tvContent = tvContent;
    this.tvOk = tvOk;
    this.tvThinkAgain = tvThinkAgain;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginPrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginPrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for LayoutParams. When attachToParent is true it must be non-null,
    // since the root is added to it by hand below.
    View root = inflater.inflate(R.layout.dialog_login_privacy_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginPrivacyAgreementBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks here with id set to that lookup's ID, skipping the constructor.
    missingId: {
      // layoutContent and tvContent use com.vellevan.life IDs while tvOk and tvTitle use com.vellevan.res
      // IDs; the layout must match each source.
      id = com.vellevan.life.R.id.layoutContent;
      ConstraintLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = com.vellevan.life.R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = com.vellevan.res.R.id.tvOk;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      // tvThinkAgain is the only child resolved through this app's own R class. The layout's ID
      // for it must come from here.
      id = R.id.tvThinkAgain;
      TextView tvThinkAgain = rootView.findViewById(id);
      if (tvThinkAgain == null) {
        break missingId;
      }

      id = com.vellevan.res.R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The root must be a ConstraintLayout, or the
      // cast throws ClassCastException.
      return new DialogLoginPrivacyAgreementBinding((ConstraintLayout) rootView, layoutContent,
          tvContent, tvOk, tvThinkAgain, tvTitle);
    }
    // Reports the full resource name of the first missing ID, including its package, which tells
    // which of the three R classes it came from.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
