/*
 * Binds the views of the activity_message_everyday_hot layout to typed fields. inflate builds the
 * view tree from the layout resource, attaches it to a parent if asked, and passes the root to
 * bind. bind looks up the one required child, a RecyclerSwipeRefreshLayout, and returns a holder
 * whose final fields keep the root and that child.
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
import com.brisalin.android.view.RecyclerSwipeRefreshLayout;

public final class ActivityMessageEverydayHotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerSwipeRefreshLayout recyclerSwipeRefresh;

  private ActivityMessageEverydayHotBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerSwipeRefreshLayout recyclerSwipeRefresh) {
    this.rootView = rootView;
    this.recyclerSwipeRefresh = recyclerSwipeRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageEverydayHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageEverydayHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater use that parent's layout params for the root. The false
    // flag makes the call return the inflated root rather than the parent, which is what bind
    // needs, so attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_message_everyday_hot, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, so that case needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageEverydayHotBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      RecyclerSwipeRefreshLayout recyclerSwipeRefresh = (RecyclerSwipeRefreshLayout) rootView.findViewById(R.id.recyclerSwipeRefresh);
      if (recyclerSwipeRefresh == null) {
        id = R.id.recyclerSwipeRefresh;
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout, matching getRoot's return
      // type.
      return new ActivityMessageEverydayHotBinding((LinearLayout) rootView, recyclerSwipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
