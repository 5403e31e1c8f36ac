/*
 * Gives direct references to the root and five child views of the login_or_register layout so
 * callers avoid repeated lookups. Both inflate overloads end in bind, which finds each child by ID
 * and builds the immutable instance through the private constructor, or throws if any child is
 * absent.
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

public final class LayoutLoginOrRegisterViewBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to ConstraintLayout, so a root of any other
   * type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView homeConfigText;

  @NonNull
  public final TextView homeConfigText1;

  @NonNull
  public final ImageView homeNeedLoginIM;

  @NonNull
  public final ImageView ivBntBG;

  @NonNull
  public final TextView tvBnt;

  private LayoutLoginOrRegisterViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView homeConfigText, @NonNull TextView homeConfigText1,
      @NonNull ImageView homeNeedLoginIM, @NonNull ImageView ivBntBG, @NonNull TextView tvBnt) {
    this.rootView = rootView;
    this.homeConfigText = homeConfigText;
    this.homeConfigText1 = homeConfigText1;
    this.homeNeedLoginIM = homeNeedLoginIM;
    this.ivBntBG = ivBntBG;
    this.tvBnt = tvBnt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoginOrRegisterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoginOrRegisterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout params from the parent
    // while addView below does the attaching; if attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_login_or_register_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoginOrRegisterViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup breaks out of this block at the first absent view, leaving id on that ID; if
    // homeNeedLoginIM is absent, the third check breaks and tvBnt is never looked up.
    missingId: {
      id = R.id.homeConfigText;
      TextView homeConfigText = rootView.findViewById(id);
      if (homeConfigText == null) {
        break missingId;
      }

      id = R.id.homeConfigText1;
      TextView homeConfigText1 = rootView.findViewById(id);
      if (homeConfigText1 == null) {
        break missingId;
      }

      id = R.id.homeNeedLoginIM;
      ImageView homeNeedLoginIM = rootView.findViewById(id);
      if (homeNeedLoginIM == null) {
        break missingId;
      }

      id = R.id.ivBntBG;
      ImageView ivBntBG = rootView.findViewById(id);
      if (ivBntBG == null) {
        break missingId;
      }

      id = R.id.tvBnt;
      TextView tvBnt = rootView.findViewById(id);
      if (tvBnt == null) {
        break missingId;
      }

      return new LayoutLoginOrRegisterViewBinding((ConstraintLayout) rootView, homeConfigText,
          homeConfigText1, homeNeedLoginIM, ivBntBG, tvBnt);
    }
    // The failed numeric ID is turned into its resource name so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
