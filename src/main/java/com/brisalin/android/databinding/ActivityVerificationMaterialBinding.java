/*
 * Binds a LinearLayout-rooted layout that exposes an EmptyView child and the root itself as
 * mainView. bind makes one required lookup, for empty_view, and throws naming it if it is absent.
 * inflate builds the view tree and passes its root to bind.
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
import com.brisalin.android.view.EmptyView;

public final class ActivityVerificationMaterialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final LinearLayout mainView;

  private ActivityVerificationMaterialBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyView emptyView, @NonNull LinearLayout mainView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.mainView = mainView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerificationMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerificationMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the layout root for bind; when attachToParent is true the parent
    // must not be null.
    View root = inflater.inflate(R.layout.activity_verification_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerificationMaterialBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.empty_view;
      EmptyView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      // mainView is the root cast again rather than a looked-up child, so it and getRoot return
      // the same view and it needs no missing-ID check.
      LinearLayout mainView = (LinearLayout) rootView;

      return new ActivityVerificationMaterialBinding((LinearLayout) rootView, emptyView, mainView);
    }
    // Reached only when empty_view is missing, since that is the only lookup that can break out of
    // the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
