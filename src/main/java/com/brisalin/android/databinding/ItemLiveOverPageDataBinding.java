/*
 * Holds the LinearLayout root of item_live_over_page_data and its two text views, liveOverNum and
 * liveOverText. A binding exists only when bind has found both views, so its fields never hold
 * null. inflate is a convenience that inflates the layout and then binds it.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class ItemLiveOverPageDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView liveOverNum;

  @NonNull
  public final TextView liveOverText;

  private ItemLiveOverPageDataBinding(@NonNull LinearLayout rootView,
      @NonNull TextView liveOverNum, @NonNull TextView liveOverText) {
    this.rootView = rootView;
    this.liveOverNum = liveOverNum;
    this.liveOverText = liveOverText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; the caller adds getRoot to a container itself.
   */
  @NonNull
  public static ItemLiveOverPageDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveOverPageDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_live_over_page_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveOverPageDataBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labelled block is the single exit for failures: success returns from inside it, and any
    // break falls through to build the message from the last id assigned. For example, that is the
    // liveOverText id when only that view is absent.
    missingId: {
      id = R.ViewId.liveOverNum;
      TextView liveOverNum = rootView.findViewById(R.ViewId.liveOverNum);
      if (liveOverNum == null) {
        break missingId;
      }

      id = R.ViewId.liveOverText;
      TextView liveOverText = rootView.findViewById(R.ViewId.liveOverText);
      if (liveOverText == null) {
        break missingId;
      }

      return new ItemLiveOverPageDataBinding((LinearLayout) rootView, liveOverNum, liveOverText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
