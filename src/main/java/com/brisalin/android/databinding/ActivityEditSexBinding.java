/*
 * Binds the sex choice layout, exposing two text views under a LinearLayout root. The inflate
 * overloads feed a freshly inflated tree into bind, which finds both views by id; the first absent
 * one ends the search with an exception that names it.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class ActivityEditSexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView sexMan;

  @NonNull
  public final TextView sexWomen;

  private ActivityEditSexBinding(@NonNull LinearLayout rootView, @NonNull TextView sexMan,
      @NonNull TextView sexWomen) {
    this.rootView = rootView;
    this.sexMan = sexMan;
    this.sexWomen = sexWomen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditSexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the root gets the parent's layout parameters; addView then
    // attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_edit_sex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditSexBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.sex_man;
      TextView sexMan = rootView.findViewById(id);
      if (sexMan == null) {
        break missingId;
      }

      // Reached only when sexMan was found; if this lookup fails, id now holds sex_women and the
      // message names that view.
      id = R.id.sex_women;
      TextView sexWomen = rootView.findViewById(id);
      if (sexWomen == null) {
        break missingId;
      }

      return new ActivityEditSexBinding((LinearLayout) rootView, sexMan, sexWomen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
