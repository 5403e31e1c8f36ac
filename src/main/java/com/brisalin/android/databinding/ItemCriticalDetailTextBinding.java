/*
 * Binds the item_critical_detail_text layout: a ConstraintLayout root and a single TextView,
 * tvDetail. inflate creates the view and calls bind, which looks up tvDetail and throws a
 * NullPointerException carrying its resource name if it is missing.
 */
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

public final class ItemCriticalDetailTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDetail;

  private ItemCriticalDetailTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDetail) {
    this.rootView = rootView;
    this.tvDetail = tvDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCriticalDetailTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCriticalDetailTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the returned view the layout root that bind expects, and parent
    // only provides the layout params.
    View root = inflater.inflate(R.layout.item_critical_detail_text, parent, false);
    if (attachToParent) {
      // Needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCriticalDetailTextBinding bind(@NonNull View rootView) {
    int id;
    // This is the only lookup, and on failure control leaves the block and the error path reports
    // R.id.tvDetail.
    missingId: {
      id = R.id.tvDetail;
      TextView tvDetail = rootView.findViewById(R.id.tvDetail);
      if (tvDetail == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is any other layout type.
      return new ItemCriticalDetailTextBinding((ConstraintLayout) rootView, tvDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
