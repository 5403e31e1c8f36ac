package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

/**
 * Binding for dialog_open_privacy; layoutContent is looked up with an id from com.vellevan.life.R, the
 * rest from the app R.
 */
public final class DialogOpenPrivacyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirmed;

  @NonNull
  public final TextView tvTips;

  private DialogOpenPrivacyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutContent, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirmed, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.tvCancel = tvCancel;
    this.tvConfirmed = tvConfirmed;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOpenPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOpenPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching, if requested, happens only through the addView below.
    View root = inflater.inflate(R.layout.dialog_open_privacy, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOpenPrivacyBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by resource name.
    int id;
    // The first null lookup breaks out with id pointing at that view; later views are not
    // searched.
    missingId: {
      // layoutContent must carry the com.vellevan.life.R id, otherwise bind fails even if a view of
      // the same name exists under another id.
      id = com.vellevan.life.R.id.layoutContent;
      ConstraintLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirmed;
      TextView tvConfirmed = rootView.findViewById(id);
      if (tvConfirmed == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // Root is cast to ConstraintLayout, so the layout's top element must be one.
      return new DialogOpenPrivacyBinding((ConstraintLayout) rootView, layoutContent, tvCancel,
          tvConfirmed, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
