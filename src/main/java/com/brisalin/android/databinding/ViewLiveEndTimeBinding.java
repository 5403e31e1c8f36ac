/*
 * Gives typed access to a layout whose root is a single TextView. Both inflate overloads end in
 * bind, which casts the root, so rootView and tvLiveEndTime hold the same object.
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

/**
 * 直播结束-时间
 */
public final class ViewLiveEndTimeBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvLiveEndTime;

  private ViewLiveEndTimeBinding(@NonNull TextView rootView, @NonNull TextView tvLiveEndTime) {
    this.rootView = rootView;
    this.tvLiveEndTime = tvLiveEndTime;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveEndTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveEndTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the new view rather than the parent, and a
    // non-null parent still supplies layout params. Attaching is done by hand below, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_live_end_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveEndTimeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast is unchecked, so a root that is not a TextView fails with ClassCastException.
    TextView tvLiveEndTime = (TextView) rootView;

    return new ViewLiveEndTimeBinding((TextView) rootView, tvLiveEndTime);
  }
}
