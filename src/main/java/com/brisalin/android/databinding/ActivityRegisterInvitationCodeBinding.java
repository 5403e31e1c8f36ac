/*
 * Binds activity_register_invitation_code, a ConstraintLayout root with one ImageView and two
 * TextViews. Inflation and binding form one path: inflate builds the tree, then bind checks
 * iv_back, tvInviteCode and tvOpen in that order and throws on the first absent id. The private
 * constructor then stores the root and the three views in final fields.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class ActivityRegisterInvitationCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvInviteCode;

  @NonNull
  public final TextView tvOpen;

  private ActivityRegisterInvitationCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull TextView tvInviteCode, @NonNull TextView tvOpen) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvInviteCode = tvInviteCode;
    this.tvOpen = tvOpen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterInvitationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterInvitationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the root is added to parent at most once, by the
    // addView call below.
    View root = inflater.inflate(R.layout.activity_register_invitation_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterInvitationCodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before each lookup is what lets the error path report the right view after a
      // break.
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tvInviteCode;
      TextView tvInviteCode = rootView.findViewById(id);
      if (tvInviteCode == null) {
        break missingId;
      }

      id = R.id.tvOpen;
      TextView tvOpen = rootView.findViewById(id);
      if (tvOpen == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null; the cast needs a ConstraintLayout
      // root.
      return new ActivityRegisterInvitationCodeBinding((ConstraintLayout) rootView, ivBack,
          tvInviteCode, tvOpen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
