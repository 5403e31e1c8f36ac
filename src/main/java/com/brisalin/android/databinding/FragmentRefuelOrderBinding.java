/*
 * Binds the refuel order layout, a LinearLayout root holding a progress bar and a FrameLayout. The
 * root is kept in the private field root and returned by getRoot. The public field rootView is the
 * FrameLayout child, not the root. bind looks up progress_view and then root_view, and throws for
 * the first one absent.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class FragmentRefuelOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ProgressBar progressView;

  @NonNull
  public final FrameLayout rootView;

  private FragmentRefuelOrderBinding(@NonNull LinearLayout root, @NonNull ProgressBar progressView,
      @NonNull FrameLayout rootView) {
    this.root = root;
    this.progressView = progressView;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentRefuelOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRefuelOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_refuel_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRefuelOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.progress_view;
      ProgressBar progressView = rootView.findViewById(id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.root_view;
      // Named rootViewFrame to keep it apart from the bind parameter rootView, which is the whole
      // tree.
      FrameLayout rootViewFrame = rootView.findViewById(id);
      if (rootViewFrame == null) {
        break missingId;
      }

      return new FragmentRefuelOrderBinding((LinearLayout) rootView, progressView, rootViewFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
