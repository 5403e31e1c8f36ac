/*
 * Binds the view_vip_equitylevel layout by looking up a CustomRecyclerView and a plain View by ID
 * and keeping them, with the RelativeLayout root, in final fields. The layout can be inflated here
 * or supplied as an already inflated root. The constructor is private and both inflate overloads
 * end in bind, so every instance has passed the same lookups.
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
import com.brisalin.android.view.recyclerview.CustomRecyclerView;

public final class ViewVipEquitylevelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomRecyclerView customRecyclerview;

  @NonNull
  public final View viewSrcoll;

  private ViewVipEquitylevelBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomRecyclerView customRecyclerview, @NonNull View viewSrcoll) {
    this.rootView = rootView;
    this.customRecyclerview = customRecyclerview;
    this.viewSrcoll = viewSrcoll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVipEquitylevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVipEquitylevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets parent supply layout parameters, but it returns the
    // layout's own root rather than parent, which bind needs. addView then runs only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_vip_equitylevel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVipEquitylevelBinding bind(@NonNull View rootView) {
    // Breaks out to report the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it holds the ID that failed. For
      // example, if customRecyclerview is found but viewSrcoll is not, the message names
      // viewSrcoll.
      id = R.id.customRecyclerview;
      CustomRecyclerView customRecyclerview = rootView.findViewById(id);
      if (customRecyclerview == null) {
        break missingId;
      }

      id = R.id.viewSrcoll;
      View viewSrcoll = rootView.findViewById(id);
      if (viewSrcoll == null) {
        break missingId;
      }

      return new ViewVipEquitylevelBinding((RelativeLayout) rootView, customRecyclerview,
          viewSrcoll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
