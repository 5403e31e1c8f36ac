/*
 * Binds activity_all_channels, a LinearLayout root holding a CustomMAXRecyclerView, a
 * CustomScrollView and a VerticalTabLayout, to three typed final fields. The inflate overloads
 * produce the root view and pass it to bind. bind resolves the three ids in order and throws a
 * NullPointerException naming the first one that is absent.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.brisalin.android.activity.channel.view.VerticalTabLayout;
import com.brisalin.android.view.CustomScrollView;
import com.brisalin.android.view.recyclerview.CustomMAXRecyclerView;

public final class ActivityAllChannelsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomMAXRecyclerView customRecyclerview;

  @NonNull
  public final CustomScrollView scrollView;

  @NonNull
  public final VerticalTabLayout verticalTabLayout;

  private ActivityAllChannelsBinding(@NonNull LinearLayout rootView,
      @NonNull CustomMAXRecyclerView customRecyclerview, @NonNull CustomScrollView scrollView,
      @NonNull VerticalTabLayout verticalTabLayout) {
    this.rootView = rootView;
    this.customRecyclerview = customRecyclerview;
    this.scrollView = scrollView;
    this.verticalTabLayout = verticalTabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllChannelsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the view comes back detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllChannelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding the view manually after inflating with false keeps root as the layout root that bind
    // expects. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_all_channels, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllChannelsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id so the error can name it.
    int id;
    // Checks go recycler view, scroll view, then tab layout. If the scroll view and the tab layout
    // are both missing, the scrollView id is the one reported.
    missingId: {
      id = R.id.customRecyclerview;
      CustomMAXRecyclerView customRecyclerview = rootView.findViewById(id);
      if (customRecyclerview == null) {
        break missingId;
      }

      id = R.id.scrollView;
      CustomScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.verticalTabLayout;
      VerticalTabLayout verticalTabLayout = rootView.findViewById(id);
      if (verticalTabLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even though all
      // three lookups succeeded.
      return new ActivityAllChannelsBinding((LinearLayout) rootView, customRecyclerview,
          scrollView, verticalTabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
