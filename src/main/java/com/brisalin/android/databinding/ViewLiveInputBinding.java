/*
 * Binds the live input layout, whose root ConstraintLayout doubles as the clInput field, to an
 * EditText and a send TextView. The inflate overloads hand the inflated root to bind. bind takes
 * clInput straight from the root, then requires the two children by ID and throws with the name of
 * the first one missing. Because clInput and getRoot return the same object, changes made through
 * either affect the same view.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

/**
 * 直播输入框
 */
public final class ViewLiveInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clInput;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final TextView tvSendMessage;

  private ViewLiveInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clInput, @NonNull EditText etInput,
      @NonNull TextView tvSendMessage) {
    this.rootView = rootView;
    this.clInput = clInput;
    this.etInput = etInput;
    this.tvSendMessage = tvSendMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after an unattached inflate, so the returned root is the
    // new layout rather than the parent. A null parent with attachToParent true fails on addView.
    View root = inflater.inflate(R.layout.view_live_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveInputBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // clInput is the root itself, cast rather than searched, so it can never take the missing-ID
      // path. If the root is not a ConstraintLayout, this line throws ClassCastException before
      // any lookup.
      ConstraintLayout clInput = (ConstraintLayout) rootView;

      // From here on id is set before each search, so a break leaves id naming the view that was
      // absent.
      id = R.id.etInput;
      EditText etInput = rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.tvSendMessage;
      TextView tvSendMessage = rootView.findViewById(id);
      if (tvSendMessage == null) {
        break missingId;
      }

      return new ViewLiveInputBinding((ConstraintLayout) rootView, clInput, etInput, tvSendMessage);
    }
    // id is always assigned by this point because the only breaks follow an assignment. The
    // message carries a name such as com.brisalin.android:id/etInput.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
