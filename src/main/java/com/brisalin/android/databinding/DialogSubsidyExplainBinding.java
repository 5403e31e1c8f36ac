/*
 * Binds the views of the dialog_subsidy_explain layout to typed fields, so callers can reach them
 * without their own lookups. Callers either inflate the layout through one of the inflate
 * overloads, which hands the new tree to bind, or call bind directly on a tree inflated elsewhere.
 * bind looks up each required child by id and returns a binding holding all of them. If any child
 * is missing, it throws an exception naming the first id it could not find.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class DialogSubsidyExplainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * dialogMain is the root view itself, so this field and getRoot refer to the same RelativeLayout
   * object.
   */
  @NonNull
  public final RelativeLayout dialogMain;

  @NonNull
  public final ImageView ivViewPupoArrowDown;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final LinearLayout viewPupo;

  private DialogSubsidyExplainBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout dialogMain, @NonNull ImageView ivViewPupoArrowDown,
      @NonNull TextView tvExplain, @NonNull LinearLayout viewPupo) {
    this.rootView = rootView;
    this.dialogMain = dialogMain;
    this.ivViewPupoArrowDown = ivViewPupoArrowDown;
    this.tvExplain = tvExplain;
    this.viewPupo = viewPupo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSubsidyExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSubsidyExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added by hand below, so with
    // attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_subsidy_explain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSubsidyExplainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // This cast runs before any id is checked, so a root that is not a RelativeLayout fails with
      // ClassCastException rather than a missing-view error.
      RelativeLayout dialogMain = (RelativeLayout) rootView;

      id = R.id.ivViewPupoArrowDown;
      ImageView ivViewPupoArrowDown = rootView.findViewById(id);
      if (ivViewPupoArrowDown == null) {
        break missingId;
      }

      id = R.id.tvExplain;
      TextView tvExplain = rootView.findViewById(id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.viewPupo;
      LinearLayout viewPupo = rootView.findViewById(id);
      if (viewPupo == null) {
        break missingId;
      }

      return new DialogSubsidyExplainBinding((RelativeLayout) rootView, dialogMain,
          ivViewPupoArrowDown, tvExplain, viewPupo);
    }
    // id still holds the last id tried, which is the one whose lookup returned null, so the
    // message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
