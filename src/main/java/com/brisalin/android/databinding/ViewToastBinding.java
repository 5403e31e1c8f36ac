/*
 * Binds the view_toast layout, a LinearLayout root with one TextView exposed as viewToastTv.
 * inflate creates the tree and passes it to bind, which finds the TextView or throws a
 * NullPointerException naming its id.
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

public final class ViewToastBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final TextView viewToastTv;

  private ViewToastBinding(@NonNull LinearLayout rootView, @NonNull TextView viewToastTv) {
    this.rootView = rootView;
    this.viewToastTv = viewToastTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false; a true attachToParent attaches through addView and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.view_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewToastBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is assigned only when the lookup fails; that is enough for definite assignment because
      // the only way past the block's end is through that break.
      TextView viewToastTv = rootView.findViewById(R.id.view_toast_tv);
      if (viewToastTv == null) {
        id = R.id.view_toast_tv;
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ViewToastBinding((LinearLayout) rootView, viewToastTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
