/*
 * Holds typed references to the views of the view_icon layout: a LinearLayout root with a
 * CustomRecyclerView, a FrameLayout and a plain View. inflate builds the layout, adds it to the
 * parent only when attachToParent is true, and passes the root to bind. bind looks up all three
 * children by id and throws, naming the first one it cannot find, before it builds the binding.
 */
package com.vellevan.promotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vellevan.promotion.R;
import com.vellevan.promotion.view.recyclerview.CustomRecyclerView;

public final class ViewIconBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomRecyclerView customRecyclerView;

  @NonNull
  public final FrameLayout viewMianSrcoll;

  @NonNull
  public final View viewSrcoll;

  private ViewIconBinding(@NonNull LinearLayout rootView,
      @NonNull CustomRecyclerView customRecyclerView, @NonNull FrameLayout viewMianSrcoll,
      @NonNull View viewSrcoll) {
    this.rootView = rootView;
    this.customRecyclerView = customRecyclerView;
    this.viewMianSrcoll = viewMianSrcoll;
    this.viewSrcoll = viewSrcoll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here; attaching is done manually below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewIconBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The three children are checked in this order. If viewMianSrcoll is absent, id is left as
    // R.id.viewMianSrcoll, and viewSrcoll is never looked up.
    missingId: {
      id = R.id.customRecyclerView;
      CustomRecyclerView customRecyclerView = rootView.findViewById(id);
      if (customRecyclerView == null) {
        break missingId;
      }

      id = R.id.viewMianSrcoll;
      FrameLayout viewMianSrcoll = rootView.findViewById(id);
      if (viewMianSrcoll == null) {
        break missingId;
      }

      id = R.id.viewSrcoll;
      View viewSrcoll = rootView.findViewById(id);
      if (viewSrcoll == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ViewIconBinding((LinearLayout) rootView, customRecyclerView, viewMianSrcoll,
          viewSrcoll);
    }
    // getResourceName turns the failed id back into its package-qualified resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
