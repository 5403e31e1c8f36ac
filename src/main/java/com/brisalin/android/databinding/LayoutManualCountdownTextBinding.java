/*
 * Wraps the manual_countdown_text layout, whose only exposed view is its root LinearLayout. The
 * inflate overloads create the tree and pass it to bind, which performs no child lookups and so
 * cannot fail on a missing ID.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class LayoutManualCountdownTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutTextContain;

  private LayoutManualCountdownTextBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutTextContain) {
    this.rootView = rootView;
    this.layoutTextContain = layoutTextContain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutManualCountdownTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutManualCountdownTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_manual_countdown_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutManualCountdownTextBinding bind(@NonNull View rootView) {
    // A null root is rejected at once with a NullPointerException whose message is just the
    // parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the exposed view, so layoutTextContain and getRoot return the same
    // object.
    LinearLayout layoutTextContain = (LinearLayout) rootView;

    return new LayoutManualCountdownTextBinding((LinearLayout) rootView, layoutTextContain);
  }
}
