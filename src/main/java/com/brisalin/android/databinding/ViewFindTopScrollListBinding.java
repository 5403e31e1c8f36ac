/*
 * Holds typed references into an inflated view_find_top_scroll_list layout whose root is a
 * LinearLayout. The inflate overloads build the view tree and pass its root to bind. bind looks up
 * the navigation frame, the mainLine view and the RecyclerView in that order, and throws on the
 * first one not found. Instances come only from bind, so every field is non-null once constructed.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class ViewFindTopScrollListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameNavigation;

  @NonNull
  public final View mainLine;

  @NonNull
  public final RecyclerView relativeLayoutScrollLayout;

  private ViewFindTopScrollListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameNavigation, @NonNull View mainLine,
      @NonNull RecyclerView relativeLayoutScrollLayout) {
    this.rootView = rootView;
    this.frameNavigation = frameNavigation;
    this.mainLine = mainLine;
    this.relativeLayoutScrollLayout = relativeLayoutScrollLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFindTopScrollListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFindTopScrollListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching resolves the root's layout params for that
    // container. addView then attaches explicitly, and a true flag with a null parent throws
    // there.
    View root = inflater.inflate(R.layout.view_find_top_scroll_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFindTopScrollListBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so the break leaves behind the ID of the first absent
    // view for the error message. Reordering the lookups changes which missing view gets reported.
    missingId: {
      id = R.id.frame_navigation;
      FrameLayout frameNavigation = rootView.findViewById(id);
      if (frameNavigation == null) {
        break missingId;
      }

      id = R.id.mainLine;
      View mainLine = rootView.findViewById(id);
      if (mainLine == null) {
        break missingId;
      }

      id = R.id.relativeLayoutScrollLayout;
      RecyclerView relativeLayoutScrollLayout = rootView.findViewById(id);
      if (relativeLayoutScrollLayout == null) {
        break missingId;
      }

      // The root's type is not checked until this point; a root that is not a LinearLayout throws
      // ClassCastException instead of the missing-view exception.
      return new ViewFindTopScrollListBinding((LinearLayout) rootView, frameNavigation, mainLine,
          relativeLayoutScrollLayout);
    }
    // Converts the integer ID into its qualified resource name, so the failure names, for example,
    // R.id.mainLine's entry rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
