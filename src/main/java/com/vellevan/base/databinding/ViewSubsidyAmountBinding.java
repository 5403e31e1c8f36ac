/*
 * Holds typed references into the view_subsidy_amount tree: the LinearLayout root and three
 * TextViews below it. inflate creates the tree, attaches it only on request, and passes the root
 * to bind, which looks up each child by ID in turn. The public rootLayout field and getRoot return
 * the same LinearLayout.
 */
package com.vellevan.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vellevan.base.R;

public final class ViewSubsidyAmountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvTips;

  private ViewSubsidyAmountBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootLayout, @NonNull TextView tvAdd, @NonNull TextView tvAmount,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.tvAdd = tvAdd;
    this.tvAmount = tvAmount;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSubsidyAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSubsidyAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_subsidy_amount, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent must then be non-null; adding after
      // inflation keeps the returned View the layout root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSubsidyAmountBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID left in id for the error message.
    int id;
    missingId: {
      // The root doubles as rootLayout, so it is cast rather than searched for; a root of another
      // type fails here before any child lookup.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.tvAdd;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      return new ViewSubsidyAmountBinding((LinearLayout) rootView, rootLayout, tvAdd, tvAmount,
          tvTips);
    }
    // Reached only through a break, so id holds the last ID assigned, for example R.id.tvAmount
    // when tvAdd was found and tvAmount was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
