/*
 * Exposes the live prepare and end state layout: a ConstraintLayout root containing two
 * LinearLayouts and an end text view. The inflate overloads hand the inflated root to bind. bind
 * requires each of the three children by ID in field order, builds the binding only when all are
 * present, and otherwise throws naming the first one missing.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

/**
 * 直播准备/结束状态
 */
public final class ViewLiveStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llLiveEnd;

  @NonNull
  public final LinearLayout llLivePrepare;

  @NonNull
  public final TextView tvEnd;

  private ViewLiveStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llLiveEnd, @NonNull LinearLayout llLivePrepare,
      @NonNull TextView tvEnd) {
    this.rootView = rootView;
    this.llLiveEnd = llLiveEnd;
    this.llLivePrepare = llLivePrepare;
    this.tvEnd = tvEnd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout root rather than the parent. The
    // addView that follows handles attaching and needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.view_live_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveStateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every lookup assigns id first, so a break reaches the throw with id naming the missing
    // child. For example, a missing llLivePrepare stops the search before tvEnd is tried.
    missingId: {
      id = R.id.llLiveEnd;
      LinearLayout llLiveEnd = rootView.findViewById(id);
      if (llLiveEnd == null) {
        break missingId;
      }

      id = R.id.llLivePrepare;
      LinearLayout llLivePrepare = rootView.findViewById(id);
      if (llLivePrepare == null) {
        break missingId;
      }

      id = R.id.tvEnd;
      TextView tvEnd = rootView.findViewById(id);
      if (tvEnd == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The root is cast unchecked to
      // ConstraintLayout.
      return new ViewLiveStateBinding((ConstraintLayout) rootView, llLiveEnd, llLivePrepare, tvEnd);
    }
    // The exception reports a name such as com.brisalin.android:id/tvEnd instead of the bare
    // integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
