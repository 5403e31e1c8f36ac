/*
 * Binds the view_splash_logo_tag layout, whose root RelativeLayout is also the view exposed as
 * rlLogoTag, so bind performs no child lookups.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class ViewSplashLogoTagBinding implements ViewBinding {
  @NonNull private final RelativeLayout rootView;

  @NonNull public final RelativeLayout rlLogoTag;

  private ViewSplashLogoTagBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlLogoTag) {
    this.rootView = rootView;
    this.rlLogoTag = rlLogoTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSplashLogoTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSplashLogoTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_splash_logo_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSplashLogoTagBinding bind(@NonNull View rootView) {
    // A null root is turned into a NullPointerException with the message "rootView" here, because
    // the @NonNull annotation is not checked at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rlLogoTag and the root are one object; the cast requires the layout root to be a
    // RelativeLayout and fails with ClassCastException otherwise.
    RelativeLayout rlLogoTag = (RelativeLayout) rootView;

    return new ViewSplashLogoTagBinding((RelativeLayout) rootView, rlLogoTag);
  }
}
