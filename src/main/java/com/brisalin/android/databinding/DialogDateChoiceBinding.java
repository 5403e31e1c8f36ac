/*
 * Holds typed references to the views of the dialog_date_choice layout: a RelativeLayout root with
 * two TextColorNumberPicker views, three text views and a LinearLayout. Both inflate methods
 * inflate detached, attach when asked, and hand the root to bind. bind finds each view by ID and
 * throws with the resource name of the first one missing.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.brisalin.android.view.TextColorNumberPicker;

public final class DialogDateChoiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView okBnt;

  @NonNull
  public final TextView showDateTv;

  @NonNull
  public final TextColorNumberPicker timeMontNp;

  @NonNull
  public final TextColorNumberPicker timeYearNp;

  /**
   * cancelBtn, okBnt and showDateTv are all TextViews, so their order here must match the call in
   * bind; a swap compiles but misroutes views.
   */
  private DialogDateChoiceBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancelBtn,
      @NonNull LinearLayout linearLayout, @NonNull TextView okBnt, @NonNull TextView showDateTv,
      @NonNull TextColorNumberPicker timeMontNp, @NonNull TextColorNumberPicker timeYearNp) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.linearLayout = linearLayout;
    this.okBnt = okBnt;
    this.showDateTv = showDateTv;
    this.timeMontNp = timeMontNp;
    this.timeYearNp = timeYearNp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDateChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDateChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the layout root and not the parent.
    View root = inflater.inflate(R.layout.dialog_date_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDateChoiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The layout IDs use underscores while the fields use camel case, so a renamed ID changes
      // the R.id constant used here but not the field name.
      id = R.id.cancel_btn;
      TextView cancelBtn = rootView.findViewById(id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.ok_bnt;
      TextView okBnt = rootView.findViewById(id);
      if (okBnt == null) {
        break missingId;
      }

      id = R.id.show_date_tv;
      TextView showDateTv = rootView.findViewById(id);
      if (showDateTv == null) {
        break missingId;
      }

      id = R.id.time_mont_np;
      // The result is cast to the custom picker type; if the layout gives this ID to another
      // class, bind throws ClassCastException.
      TextColorNumberPicker timeMontNp = rootView.findViewById(id);
      if (timeMontNp == null) {
        break missingId;
      }

      id = R.id.time_year_np;
      TextColorNumberPicker timeYearNp = rootView.findViewById(id);
      if (timeYearNp == null) {
        break missingId;
      }

      // The root cast to RelativeLayout happens only after all six lookups succeed.
      return new DialogDateChoiceBinding((RelativeLayout) rootView, cancelBtn, linearLayout,
          okBnt, showDateTv, timeMontNp, timeYearNp);
    }
    // Names the first missing ID in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
