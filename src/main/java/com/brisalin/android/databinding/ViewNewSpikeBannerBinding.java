/*
 * Wraps the view_new_spike_banner layout, whose root is a CustomRecyclerView and also its only
 * bound view. inflate builds the tree and calls bind, which does no id lookups and so has no
 * missing-view case.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.brisalin.android.view.recyclerview.CustomRecyclerView;

public final class ViewNewSpikeBannerBinding implements ViewBinding {
  @NonNull
  private final CustomRecyclerView rootView;

  @NonNull
  public final CustomRecyclerView spikeRv;

  private ViewNewSpikeBannerBinding(@NonNull CustomRecyclerView rootView,
      @NonNull CustomRecyclerView spikeRv) {
    this.rootView = rootView;
    this.spikeRv = spikeRv;
  }

  @Override
  @NonNull
  public CustomRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNewSpikeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNewSpikeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_new_spike_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNewSpikeBannerBinding bind(@NonNull View rootView) {
    // A cast of null succeeds in Java, so without this check a null root would be stored and
    // returned by getRoot. Here it fails at once with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // spikeRv and the root are the same object; a root of any other type throws ClassCastException
    // here.
    CustomRecyclerView spikeRv = (CustomRecyclerView) rootView;

    return new ViewNewSpikeBannerBinding((CustomRecyclerView) rootView, spikeRv);
  }
}
