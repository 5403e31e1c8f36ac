/*
 * Binds the activity_live_reward_top layout to typed view references. The inflate methods build
 * the view tree from that layout and pass its root to bind. bind looks up a header row, a list, a
 * refresh container and two text views by id, and keeps them in final fields. An instance is
 * created only after all five views are found, so callers can read the fields without null checks.
 * The root of the layout must be a LinearLayout, because bind casts it to one.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class ActivityLiveRewardTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llListHead;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvRewardTop;

  private ActivityLiveRewardTopBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llListHead, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvNickname,
      @NonNull TextView tvRewardTop) {
    this.rootView = rootView;
    this.llListHead = llListHead;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvNickname = tvNickname;
    this.tvRewardTop = tvRewardTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveRewardTopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no layout params from a container and is left
    // detached; the caller attaches it, for example with setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveRewardTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the parent supply layout params without
    // adding the view. Adding happens separately below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_live_reward_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveRewardTopBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names the first view not found. For
    // example, if llListHead is found but recyclerView is not, id is R.id.recyclerView.
    int id;
    missingId: {
      id = R.id.llListHead;
      LinearLayout llListHead = rootView.findViewById(id);
      if (llListHead == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvRewardTop;
      TextView tvRewardTop = rootView.findViewById(id);
      if (tvRewardTop == null) {
        break missingId;
      }

      return new ActivityLiveRewardTopBinding((LinearLayout) rootView, llListHead, recyclerView,
          swipeRefreshLayout, tvNickname, tvRewardTop);
    }
    // getResourceName turns the numeric id into its package:type/entry name, which makes the
    // exception readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
