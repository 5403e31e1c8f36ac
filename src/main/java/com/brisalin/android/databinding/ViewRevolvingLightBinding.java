/*
 * Binds the revolving-light layout, whose root is an ExposureLayout holding a tips text view. Both
 * inflate overloads inflate the layout without attaching it; the three-argument one adds it to the
 * parent only when asked, so the binding root is always the inflated layout. bind casts the view
 * to ExposureLayout and throws with the resource name if the tips view is missing.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.vellevan.base.view.exposure.ExposureLayout;

public final class ViewRevolvingLightBinding implements ViewBinding {
  @NonNull
  private final ExposureLayout rootView;

  @NonNull
  public final ExposureLayout rootLayout;

  @NonNull
  public final TextView tvTips;

  private ViewRevolvingLightBinding(@NonNull ExposureLayout rootView,
      @NonNull ExposureLayout rootLayout, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ExposureLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRevolvingLightBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the layout stays detached, and the caller must add getRoot to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRevolvingLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_revolving_light, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRevolvingLightBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast has no check, so passing a view that is not an ExposureLayout throws
      // ClassCastException rather than the missing-view error.
      ExposureLayout rootLayout = (ExposureLayout) rootView;

      id = R.id.tvTips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      return new ViewRevolvingLightBinding((ExposureLayout) rootView, rootLayout, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
