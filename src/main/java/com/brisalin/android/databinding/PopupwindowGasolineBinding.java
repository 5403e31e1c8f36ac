/*
 * Wraps the popupwindow_gasoline layout. inflate builds the tree from the resource, and bind looks
 * up a container, the rgGasoline RadioGroup and five RadioButtons by id, holding them with the
 * RelativeLayout root. Callers pick or read the selected option through these public fields; this
 * class sets no checked state or listener. Construction happens only after all seven lookups
 * succeed, so every field of an instance refers to a view.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class PopupwindowGasolineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final RadioButton rbDiesel;

  @NonNull
  public final RadioButton rbGasolineType;

  @NonNull
  public final RadioButton rbGasolineType2;

  @NonNull
  public final RadioButton rbGasolineType3;

  @NonNull
  public final RadioButton rbGasolineType4;

  @NonNull
  public final RadioGroup rgGasoline;

  private PopupwindowGasolineBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llContainer, @NonNull RadioButton rbDiesel,
      @NonNull RadioButton rbGasolineType, @NonNull RadioButton rbGasolineType2,
      @NonNull RadioButton rbGasolineType3, @NonNull RadioButton rbGasolineType4,
      @NonNull RadioGroup rgGasoline) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.rbDiesel = rbDiesel;
    this.rbGasolineType = rbGasolineType;
    this.rbGasolineType2 = rbGasolineType2;
    this.rbGasolineType3 = rbGasolineType3;
    this.rbGasolineType4 = rbGasolineType4;
    this.rgGasoline = rgGasoline;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowGasolineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowGasolineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the call returns its own root, which bind needs. A
    // non-null parent still supplies layout params, and a true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.popupwindow_gasoline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowGasolineBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // Lookups run top to bottom and stop at the first miss. With rb_diesel and rg_gasoline both
      // gone, the error names rb_diesel because it is checked before rg_gasoline.
      id = R.id.ll_container;
      LinearLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.rb_diesel;
      RadioButton rbDiesel = rootView.findViewById(id);
      if (rbDiesel == null) {
        break missingId;
      }

      // The four gasoline-type buttons are looked up by separate ids, so renaming or dropping any
      // one of them in the layout makes bind throw.
      id = R.id.rb_gasoline_type;
      RadioButton rbGasolineType = rootView.findViewById(id);
      if (rbGasolineType == null) {
        break missingId;
      }

      id = R.id.rb_gasoline_type2;
      RadioButton rbGasolineType2 = rootView.findViewById(id);
      if (rbGasolineType2 == null) {
        break missingId;
      }

      id = R.id.rb_gasoline_type3;
      RadioButton rbGasolineType3 = rootView.findViewById(id);
      if (rbGasolineType3 == null) {
        break missingId;
      }

      id = R.id.rb_gasoline_type4;
      RadioButton rbGasolineType4 = rootView.findViewById(id);
      if (rbGasolineType4 == null) {
        break missingId;
      }

      id = R.id.rg_gasoline;
      RadioGroup rgGasoline = rootView.findViewById(id);
      if (rgGasoline == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the root is not a RelativeLayout.
      return new PopupwindowGasolineBinding((RelativeLayout) rootView, llContainer, rbDiesel,
          rbGasolineType, rbGasolineType2, rbGasolineType3, rbGasolineType4, rgGasoline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
