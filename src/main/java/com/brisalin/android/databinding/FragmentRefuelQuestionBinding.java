/*
 * Wraps the refuel question layout: a LinearLayout root, exposed through getRoot from the private
 * field root, containing a progress bar and a FrameLayout that the public field rootView refers
 * to. bind resolves both children by id and returns a binding only if both exist.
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

public final class FragmentRefuelQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ProgressBar progressView;

  @NonNull
  public final FrameLayout rootView;

  private FragmentRefuelQuestionBinding(@NonNull LinearLayout root,
      @NonNull ProgressBar progressView, @NonNull FrameLayout rootView) {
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
  public static FragmentRefuelQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root's own layout_ attributes are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRefuelQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_refuel_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRefuelQuestionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // progress_view is checked first, so if both ids are missing the error names progress_view.
      id = R.id.progress_view;
      ProgressBar progressView = rootView.findViewById(id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.root_view;
      FrameLayout rootViewFrame = rootView.findViewById(id);
      if (rootViewFrame == null) {
        break missingId;
      }

      // The first argument is the whole inflated tree, and the third is the FrameLayout found
      // inside it.
      return new FragmentRefuelQuestionBinding((LinearLayout) rootView, progressView, rootViewFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
