/*
 * Binds the dialog_image_browse layout, a RelativeLayout holding a ViewPager, to typed fields. The
 * inflate overloads create the tree and defer to bind. bind takes the root as mianView, finds the
 * pager, and throws NullPointerException naming the id if the pager is absent.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.brisalin.android.R;

public final class DialogImageBrowseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout mianView;

  @NonNull
  public final ViewPager viewPager;

  private DialogImageBrowseBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout mianView, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.mianView = mianView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImageBrowseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImageBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below, and only if
    // attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.dialog_image_browse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImageBrowseBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // mianView is the root itself rather than a looked-up child, so it can never be missing. A
      // root that is not a RelativeLayout fails this cast with ClassCastException.
      RelativeLayout mianView = (RelativeLayout) rootView;

      id = R.id.view_pager;
      ViewPager viewPager = (ViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new DialogImageBrowseBinding((RelativeLayout) rootView, mianView, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
